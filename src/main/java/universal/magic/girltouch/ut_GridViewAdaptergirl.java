/*
 * Fills the level grid with nine square images: getView asks getItem for a drawable id and puts it
 * in an ImageView, reusing a recycled view when one is passed in. getItem reads ut_Utilitygirl's
 * static arrays at the offset of the level given to the constructor. A cell therefore shows its
 * picture only while its opened flag is 1, and the system lock icon otherwise.
 */
package universal.magic.girltouch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * The nine cells of one level. A cell shows its picture once it is opened, a lock before that.
 */
public class ut_GridViewAdaptergirl extends BaseAdapter {
    private Context mContext;
    private int level;

    public ut_GridViewAdaptergirl(Context c, int level) {
        mContext = c;
        this.level = level;
    }

    @Override
    public int getCount() {
        return 9;
    }

    /**
     * The image the cell shows; the index follows ut_Details_Activitygirl.
     */
    @Override
    public Object getItem(int position) {
        // Level 1 adds 9, level 2 adds 18, and any other level adds nothing, so position 4 at
        // level 2 reads index 22.
        int ut_pos = position;
        if (level == 1) {
            ut_pos = position + 9;
        } else if (level == 2) {
            ut_pos = position + 18;
        }
        if (ut_Utilitygirl.openimageList[ut_pos] == 1) {
            return ut_Utilitygirl.imageList[ut_pos];
        }
        return android.R.drawable.ic_lock_lock;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            imageView = new ImageView(mContext);
            // Each side is 100 dp, so at density 2.0 a cell is 200 pixels square.
            int size = (int) (100 * mContext.getResources().getDisplayMetrics().density);
            imageView.setLayoutParams(new GridView.LayoutParams(size, size));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else {
            imageView = (ImageView) convertView;
        }
        imageView.setImageResource((Integer) getItem(position));
        return imageView;
    }
}
