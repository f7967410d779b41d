package com.bralador.pqandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralador.pqbos.topatom.control.CheckofAtom;
import com.bralador.pqbos.topatom.control.ExtensionScrollofAtom;
import com.bralador.pqbos.topatom.control.RadioofAtom;
import com.bralador.pqbos.topatom.control.ToggleSwitchofAtom;
import com.bralador.pqbos.topatom.control.TouchControl;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;

/**
 * Runs the launcher Activity as a user does: starts it, reads the rows that it shows and taps views.
 */
public class Form
{
    public final MainActivity activity;
    public final ExtensionScrollofAtom window;

    public Form()
    {
        activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        window = (ExtensionScrollofAtom)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
        idle();
    }

    public static void idle()
    {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    public RecyclerView list()
    {
        return window.getRecyclerView();
    }

    // the shown row at an adapter position
    public ViewGroup row(int position)
    {
        return (ViewGroup)list().findViewHolderForAdapterPosition(position).itemView;
    }

    // What a row shows: each visible control as "text", "[x] text", "[ ] text" or "(on)"/"(off)".
    public static String describe(ViewGroup row)
    {
        ArrayList<String> parts = new ArrayList<>();
        for(int i = 0; i < row.getChildCount(); i++) {
            View v = row.getChildAt(i);
            if(v.getVisibility() != View.VISIBLE)
                continue;
            if(v instanceof ToggleSwitchofAtom)
                parts.add(((ToggleSwitchofAtom)v).isChecked() ? "(on)" : "(off)");
            else if(v instanceof RadioofAtom || v instanceof CheckofAtom)
                parts.add(((((android.widget.CompoundButton)v).isChecked() ? "[x] " : "[ ] ") + ((TextView)v).getText()).trim());
            else if(v instanceof TouchControl)
                parts.add(((TouchControl)v).getValue());
            else if(v instanceof TextView)
                parts.add(((TextView)v).getText().toString());
            else if(v instanceof ViewGroup)
                parts.add(describe((ViewGroup)v));
        }
        return String.join(" | ", parts);
    }

    // A finger goes down on the view's centre, is held while frames are drawn, and goes up, as on a screen.
    public static void tap(View view)
    {
        tap(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    // the same at a point of the view
    public static void tap(View view, float x, float y)
    {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120));
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }
}
