package com.bralador.pqbos.model.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

public class MessageDialog
{
    // The activity that shows the form.
    public static Context s_objModelContext;
    private static Dialog s_objInputRowDialog;

    public static void showAtomInputRowDialog(Context context, View layout)
    {
        s_objInputRowDialog = new Dialog(context);
        s_objInputRowDialog.setContentView(layout);
        s_objInputRowDialog.show();
        // as wide as the screen, with no inset background, so the whole row of fields shows
        s_objInputRowDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        s_objInputRowDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static void builderClose()
    {
        if(s_objInputRowDialog != null)
            s_objInputRowDialog.dismiss();
        s_objInputRowDialog = null;
    }
}
