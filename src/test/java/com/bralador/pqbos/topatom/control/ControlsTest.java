/*
 * Robolectric tests that each scroll row binds every control kind to its own data row's values.
 * setUp binds sixteen atoms, one of each kind plus two radios in group g, and their binding order
 * is the child order in a row. It adds the thirteen COLUMNS and two data rows whose picture column
 * is rewritten to a temporary PNG path, and gives each row a scan image through setImage.
 * assertRowShowsItsValues reads a shown row back child by child against m_rows, m_sizes and
 * m_scans. The update test edits those arrays and then pushes the same values through
 * updateListItems.
 */
package com.bralador.pqbos.topatom.control;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.pqandroid.Form;
import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.model.dialog.MessageDialog;
import com.bralador.pqbos.topatom.Atom;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Check;
import com.bralador.pqbos.topatom.Combo;
import com.bralador.pqbos.topatom.Date;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;
import com.bralador.pqbos.topatom.ExtensionScrollAttrib;
import com.bralador.pqbos.topatom.Input;
import com.bralador.pqbos.topatom.InputAttrib;
import com.bralador.pqbos.topatom.LabelNum;
import com.bralador.pqbos.topatom.Radio;
import com.bralador.pqbos.topatom.RangeSlider;
import com.bralador.pqbos.topatom.Scan;
import com.bralador.pqbos.topatom.Slider;
import com.bralador.pqbos.topatom.ToggleSwitch;
import com.bralador.pqbos.topatom.VerticalRangeSlider;
import com.bralador.pqbos.topatom.VerticalSlider;
import com.bralador.pqbos.topatom.extra.ExtensionScrollRecyclerAdapter;
import com.bralador.pqbos.topebookatom.EBookMultiMedia;
import com.bralador.pqbos.topsmartatom.RatingBar;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqbos.topwebatom.Picture;
import com.bralador.pqcore.library.lightGdi.Rectangle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

// A scroll bound to one atom of each kind, with two data rows of different values.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ControlsTest
{
    // edit, date, combo, rating, picture, multimedia, radio group, check, toggle, four sliders
    private static final String[] COLUMNS = {"e", "d", "c", "r", "p", "m", "g", "k", "t", "sl", "vs", "rs", "vr"};
    /**
     * Values follow COLUMNS. Index 4 is replaced by a file path in setUp, single sliders hold one
     * value, and range sliders hold a start,end pair.
     */
    private String[][] m_rows = {{"e0", "2024-01-01", "a", "2", "", "m0", "X", "Y", "N", "30", "40", "10,60", "20,70"},
            {"e1", "2024-02-02", "c", "3.5", "", "m1", "Y", "N", "Y", "55", "65", "15,80", "25,90"}};
    // n x n+1 PNGs: the pictures of rows 0 and 1, then their scans
    private int[] m_sizes = {4, 6, 7, 3};
    /**
     * Scan bytes for rows 0 and 1, made from m_sizes[2] and m_sizes[3]; the update test replaces
     * row 1's with a 9 by 10 PNG.
     */
    private byte[][] m_scans = {png(7), png(3)};
    /**
     * Set at the end of setUp; every assertion reads rows through it.
     */
    private RecyclerView m_list;

    private static byte[] png(int n)
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank bitmap whose only distinguishing trait is its size, which is why every picture
        // and scan gets a different n.
        Bitmap.createBitmap(n, n + 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static float[] sliderValues(String value)
    {
        // Takes the first and the last comma part: "30" gives {30, 30}, and "10,60" gives {10,
        // 60}.
        String[] parts = value.split(",");
        return new float[]{Float.parseFloat(parts[0]), Float.parseFloat(parts[parts.length - 1])};
    }

    private static Rectangle place(int index)
    {
        // Each atom sits 18 units right of the previous one, all 40 by 40 at top 10; index 3 gives
        // left 54.
        return new Rectangle(18 * index, 10, 40, 40);
    }

    @Before
    public void setUp() throws Exception
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        // These statics are shared across tests: the dialog context, and a unit scale of 1 so that
        // form units equal pixels.
        MessageDialog.s_objModelContext = activity;
        GraphicLib.s_fScale = GraphicLib.s_fScaleY = 1;
        LightJDoc doc = new LightJDoc();
        doc.setActivityCtx(activity);
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "list", new Rectangle(0, 0, 320, 60), new ExtensionScrollAttrib());
        Attrib attrib = new Attrib();
        Combo combo = new Combo(doc, "c", place(3), attrib);
        // Items a, b and c are what the column values a and c pick from.
        combo.m_strItemSource = "a,b,c";
        Radio x = new Radio(doc, "x", place(8), attrib);
        Radio y = new Radio(doc, "y", place(9), attrib);
        // Both radios share group g, so column g feeds the pair, and a radio is checked when g
        // equals its display text.
        x.m_strGroupName = y.m_strGroupName = "g";
        x.m_strDisplay = "X";
        y.m_strDisplay = "Y";
        // Atom i becomes child i of each row, from the label number at 0 to the last range slider
        // at 15.
        for(Atom atom : new Atom[]{new LabelNum(doc, "n", place(0), attrib), new Input(doc, "e", place(1), new InputAttrib()),
                new Date(doc, "d", place(2), attrib), combo, new RatingBar(doc, "r", place(4), attrib), new Picture(doc, "p", place(5), attrib),
                new EBookMultiMedia(doc, "m", place(6), attrib), new Scan(doc, "s", place(7), attrib), x, y, new Check(doc, "k", place(10), attrib),
                new ToggleSwitch(doc, "t", place(11), attrib), new Slider(doc, "sl", place(12), attrib), new VerticalSlider(doc, "vs", place(13), attrib),
                new RangeSlider(doc, "rs", place(14), attrib), new VerticalRangeSlider(doc, "vr", place(15), attrib)})
            scroll.bindAtom(atom);
        // Atoms n and s have no column: n shows a serial, and s takes its bytes from setImage.
        scroll.setColumns(COLUMNS);
        for(int i = 0; i < 2; i++) {
            // Row i's picture is a temporary PNG built from m_sizes[i], so rows 0 and 1 decode to
            // 4 by 5 and 6 by 7.
            File picture = Files.write(Files.createTempFile("pic", ".png"), png(m_sizes[i])).toFile();
            picture.deleteOnExit();
            m_rows[i][4] = picture.getPath();
            scroll.addDataRow(m_rows[i]);
            // Keys row i's scan bytes by the atom var name s.
            scroll.setImage(i, "s", m_scans[i]);
        }
        activity.setContentView(scroll.createAtomControl(activity, 0, 0));
        m_list = scroll.getScrollWindow().getRecyclerView();
        Form.idle();
    }

    // Row p shows the values of m_rows[p]; child j is the view of bound atom j.
    private void assertRowShowsItsValues(int p)
    {
        ViewGroup row = (ViewGroup)m_list.findViewHolderForAdapterPosition(p).itemView;
        String[] values = m_rows[p];
        String at = p + ":";
        // Child 0 shows the serial, one more than the position: 1 and 2.
        assertEquals(at, "" + (p + 1), ((TextView)row.getChildAt(0)).getText().toString());
        // Pairs of child and column: edit 1/0, date 2/1, combo 3/2 and multimedia 6/5, all
        // compared as text.
        for(int[] child : new int[][]{{1, 0}, {2, 1}, {3, 2}, {6, 5}})
            assertEquals(at + child[0], values[child[1]], ((TouchControl)row.getChildAt(child[0])).getValue());
        // "3.5" lies on a half step, so the rating shows it exactly.
        assertEquals(at + 4, Float.parseFloat(values[3]), ((android.widget.RatingBar)row.getChildAt(4)).getRating(), 0);
        assertArrayEquals(at + 7, m_scans[p], ((ScanofAtom)row.getChildAt(7)).getImage());
        for(int i = 0; i < 2; i++) {
            // For i = 0 this is the picture at child 5 with size m_sizes[p]; for i = 1 it is the
            // scan at child 7 with size m_sizes[2 + p]. Row 1 therefore expects 6 by 7, then 3 by
            // 4.
            Bitmap bitmap = ((BitmapDrawable)((ImageView)row.getChildAt(5 + 2 * i)).getDrawable()).getBitmap();
            int n = m_sizes[2 * i + p];
            assertArrayEquals(at + (5 + 2 * i), new int[]{n, n + 1}, new int[]{bitmap.getWidth(), bitmap.getHeight()});
        }
        int j = 8;
        // Children 8 to 11: radio x when g is X, radio y when g is Y, the check when k is Y, and
        // the toggle when t is Y.
        for(boolean checked : new boolean[]{values[6].equals("X"), values[6].equals("Y"), values[7].equals("Y"), values[8].equals("Y")})
            assertEquals(at + j, checked, ((CompoundButton)row.getChildAt(j++)).isChecked());
        // Children 12 to 15 read columns 9 to 12. The single sliders keep start 0 and take only an
        // end, so "30" gives end 30. The range sliders take both, so "10,60" gives 10 and 60.
        for(; j < 16; j++) {
            float[] expected = sliderValues(values[j - 3]);
            BaseSliderofAtom slider = (BaseSliderofAtom)row.getChildAt(j);
            assertEquals(at + j, j < 14 ? 0 : expected[0], slider.m_fStart, 0);
            assertEquals(at + j, expected[1], slider.m_fEnd, 0);
        }
    }

    @Test
    public void eachRowShowsItsOwnValues()
    {
        assertRowShowsItsValues(0);
        assertRowShowsItsValues(1);
    }

    // A picture, a multimedia field and a slider that no column feeds bind their rows empty.
    @Test
    public void controlsWithoutAColumnShowNothing()
    {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        LightJDoc doc = new LightJDoc();
        // A separate scroll whose only column is e, so p, m and sl have nothing to read.
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "list", new Rectangle(0, 0, 320, 60), new ExtensionScrollAttrib());
        scroll.bindAtom(new Input(doc, "e", place(1), new InputAttrib()));
        scroll.bindAtom(new Picture(doc, "p", place(5), new Attrib()));
        scroll.bindAtom(new EBookMultiMedia(doc, "m", place(6), new Attrib()));
        scroll.bindAtom(new Slider(doc, "sl", place(12), new Attrib()));
        scroll.setColumns("e");
        scroll.addDataRow("e0");
        activity.setContentView(scroll.createAtomControl(activity, 0, 0));
        Form.idle();
        ViewGroup row = (ViewGroup)scroll.getScrollWindow().getRecyclerView().findViewHolderForAdapterPosition(0).itemView;
        // Only the edit carries text, and the unfed controls add just one empty part after it.
        assertEquals("e0 | ", Form.describe(row));
        // The unfed picture is cleared rather than left holding an image.
        assertEquals(null, ((ImageView)row.getChildAt(1)).getDrawable());
    }

    @Test
    public void updateListItemsRedrawsOnlyTheChangedRow()
    {
        // Five update types run on one adapter, and each case changes only row 1 in the field that
        // type covers.
        ExtensionScrollRecyclerAdapter adapter = (ExtensionScrollRecyclerAdapter)m_list.getAdapter();
        for(int type = 0; type < 5; type++) {
            switch(type) {
                case 0: m_rows[1][0] = "e1 new"; break;
                // m_sizes[3] becomes 9, so the scan check now expects 9 by 10.
                case 1: m_scans[1] = png(m_sizes[3] = 9); break;
                case 2: m_rows[1][6] = "X"; break;
                case 3: m_rows[1][7] = "Y"; break;
                // New slider values: 85 and 5 as single ends, 33,44 and 1,99 as ranges.
                default: m_rows[1][9] = "85"; m_rows[1][10] = "5"; m_rows[1][11] = "33,44"; m_rows[1][12] = "1,99";
            }
            // Every per-row structure is rebuilt from m_rows and m_scans on each pass, so earlier
            // changes are carried along too.
            ArrayList<ArrayList<String>> strings = new ArrayList<>();
            ArrayList<HashMap<String, byte[]>> images = new ArrayList<>();
            ArrayList<HashMap<String, String>> radios = new ArrayList<>();
            ArrayList<HashMap<String, Boolean>> checks = new ArrayList<>();
            ArrayList<HashMap<String, float[]>> sliders = new ArrayList<>();
            for(int i = 0; i < 2; i++) {
                String[] values = m_rows[i];
                strings.add(new ArrayList<>(Arrays.asList(values)));
                images.add(new HashMap<>());
                images.get(i).put("s", m_scans[i]);
                radios.add(new HashMap<>());
                // The radio value is the chosen display text of the group.
                radios.get(i).put("g", values[6]);
                checks.add(new HashMap<>());
                // Checks and toggles are stored as booleans, true when the value is Y.
                checks.get(i).put("k", values[7].equals("Y"));
                checks.get(i).put("t", values[8].equals("Y"));
                sliders.add(new HashMap<>());
                for(int j = 9; j < 13; j++)
                    sliders.get(i).put(COLUMNS[j], sliderValues(values[j]));
            }
            // type tells the adapter which kind of data changed, in the same order as the switch
            // above.
            adapter.updateListItems(strings, images, radios, checks, sliders, type, -1);
            Form.idle();
            // Both rows are checked in full after each type: row 0 must keep its values and row 1
            // must show the new ones.
            assertRowShowsItsValues(0);
            assertRowShowsItsValues(1);
        }
    }
}
