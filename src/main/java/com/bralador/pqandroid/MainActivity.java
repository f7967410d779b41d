/*
 * Builds the launcher's form at start-up. It sets the scale from the screen width and makes a
 * document with one task scroll. It binds six row atoms to the scroll, then loads three data rows
 * into its four columns. The scroll's control then becomes the activity's whole content.
 */
package com.bralador.pqandroid;

import android.app.Activity;
import android.os.Bundle;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.model.dialog.MessageDialog;
import com.bralador.pqbos.topatom.Attrib;
import com.bralador.pqbos.topatom.Check;
import com.bralador.pqbos.topatom.ExtensionScrollAtom;
import com.bralador.pqbos.topatom.ExtensionScrollAttrib;
import com.bralador.pqbos.topatom.Input;
import com.bralador.pqbos.topatom.InputAttrib;
import com.bralador.pqbos.topatom.LabelNum;
import com.bralador.pqbos.topatom.Radio;
import com.bralador.pqbos.topatom.ToggleSwitch;
import com.bralador.pqbos.toplight.LightJDoc;
import com.bralador.pqcore.library.lightGdi.Rectangle;
import com.bralador.pqcore.topapp.gdi.ObjectColor;

/**
 * The launcher: a form whose extension scroll lists tasks, each row with its number, a memo, a
 * Yes/No radio group, a done check and an alarm switch, under an input row that posts a new task.
 */
public class MainActivity extends Activity
{
    // the form's width in design units
    private static final int DESIGN_WIDTH = 320;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Both axes take the same factor, screen width over 320 design units; a 1080-pixel-wide
        // screen gives 3.375, so a 40-unit-high row is 135 pixels.
        GraphicLib.s_fScale = GraphicLib.s_fScaleY = getResources().getDisplayMetrics().widthPixels / (float)DESIGN_WIDTH;
        MessageDialog.s_objModelContext = this;

        LightJDoc doc = new LightJDoc();
        doc.setActivityCtx(this);
        ExtensionScrollAttrib attrib = new ExtensionScrollAttrib();
        attrib.m_bInputRow = true;
        attrib.m_bIsSelectRow = true;
        attrib.m_objBackColor = new ObjectColor(0xFFBBDEFB);
        // Rectangles here are left, top, width, height, so the scroll is 320 by 50; bound atoms
        // are later placed relative to its top-left.
        ExtensionScrollAtom scroll = new ExtensionScrollAtom(doc, "tasks", new Rectangle(0, 0, DESIGN_WIDTH, 50), attrib);

        // rowNo is not among the columns set below, so getDataRowColIndex gives -1 for it.
        scroll.bindAtom(new LabelNum(doc, "rowNo", new Rectangle(0, 5, 24, 40), new Attrib()));
        scroll.bindAtom(new Input(doc, "memo", new Rectangle(24, 5, 106, 40), new InputAttrib()));
        Radio yes = new Radio(doc, "answerYes", new Rectangle(130, 5, 60, 40), new Attrib());
        Radio no = new Radio(doc, "answerNo", new Rectangle(190, 5, 50, 40), new Attrib());
        // A shared group name sends both radios to the single "answer" column, whose value is the
        // chosen button's display text.
        yes.m_strGroupName = no.m_strGroupName = "answer";
        yes.m_strDisplay = "Yes";
        no.m_strDisplay = "No";
        scroll.bindAtom(yes);
        scroll.bindAtom(no);
        scroll.bindAtom(new Check(doc, "done", new Rectangle(240, 5, 32, 40), new Attrib()));
        scroll.bindAtom(new ToggleSwitch(doc, "alarm", new Rectangle(272, 5, 48, 40), new Attrib()));

        // This must precede addDataRow, since it creates the row list addDataRow appends to;
        // calling it again drops earlier rows.
        scroll.setColumns("memo", "answer", "done", "alarm");
        // Values follow column order: memo, answer, done, alarm; "Y" and "N" match Check's default
        // on and off values.
        scroll.addDataRow("Milk", "Yes", "Y", "N");
        scroll.addDataRow("Bread", "Yes", "N", "Y");
        scroll.addDataRow("Eggs", "", "N", "N");

        // createAtomControl also keeps this control as the scroll window that getScrollWindow
        // returns.
        setContentView(scroll.createAtomControl(this, 0, 0));
    }
}
