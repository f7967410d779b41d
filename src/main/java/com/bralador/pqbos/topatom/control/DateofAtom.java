/*
 * Text field for a date atom whose value is a yyyy-MM-dd string; a touch opens a platform date
 * picker, and the picked date comes back through setValue, which updates both the stored string
 * and the shown text.
 */
package com.bralador.pqbos.topatom.control;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bralador.pqbos.library.GraphicLib;
import com.bralador.pqbos.topatom.Date;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateofAtom extends TextView implements TouchControl
{
    private String m_strValue = "";

    public DateofAtom(Context context, Date atom)
    {
        super(context);
        GraphicLib.setAttribFont(this, atom.getAttrib());
        // A touch opens the date picker on the field's date, today when it has none or an unreadable one;
        // the chosen date is its value.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar day = Calendar.getInstance();
                try {
                    day.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(m_strValue));
                }catch (ParseException e){
                }
                new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // The picker counts months from 0, hence month + 1: January arrives as 0
                        // and is written 01; the padded widths match the parse pattern used on the
                        // next touch.
                        setValue(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    public void setValue(String value)
    {
        // Null is stored as an empty string, so getValue never returns null and the next touch's
        // parse fails over to today.
        m_strValue = value == null ? "" : value;
        setText(m_strValue);
    }

    @Override
    public String getValue()
    {
        return m_strValue;
    }
}
