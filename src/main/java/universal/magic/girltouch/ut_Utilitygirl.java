/*
 * Holds the game's shared, mutable state as two static arrays indexed alike, which the grid
 * adapter and the tests read and write directly; nothing in this class saves it.
 */
package universal.magic.girltouch;

/**
 * The pictures of all three levels, nine each (indices 0..8 level 1, 9..17 level 2, 18..26 level
 * 3), and which of them are opened: 1 where opened, else 0.
 */
public class ut_Utilitygirl {
    /**
     * The adapter reads an entry at its level offset plus the cell position, so the ids must stay
     * in groups of nine in level order.
     */
    public static Integer[] imageList = {
            R.drawable.ut_img1girl, R.drawable.ut_img2girl, R.drawable.ut_img3girl,
            R.drawable.ut_img4girl, R.drawable.ut_img5girl, R.drawable.ut_img6girl,
            R.drawable.ut_img7girl, R.drawable.ut_img8girl, R.drawable.ut_img9girl,
            R.drawable.ut_img10girl, R.drawable.ut_img11girl, R.drawable.ut_img12girl,
            R.drawable.ut_img13girl, R.drawable.ut_img14girl, R.drawable.ut_img15girl,
            R.drawable.ut_img16girl, R.drawable.ut_img17girl, R.drawable.ut_img18girl,
            R.drawable.ut_img19girl, R.drawable.ut_img20girl, R.drawable.ut_img21girl,
            R.drawable.ut_img22girl, R.drawable.ut_img23girl, R.drawable.ut_img24girl,
            R.drawable.ut_img25girl, R.drawable.ut_img26girl, R.drawable.ut_img27girl
    };

    /**
     * Each entry is compared with 1 after unboxing, so any other value reads as locked, while a
     * null entry would throw.
     */
    public static Integer[] openimageList = {
            0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0, 0
    };
}
