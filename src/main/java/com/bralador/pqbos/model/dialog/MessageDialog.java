package com.bralador.pqbos.model.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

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
    }

    public static void builderClose()
    {
        if(s_objInputRowDialog != null)
            s_objInputRowDialog.dismiss();
        s_objInputRowDialog = null;
    }
}
