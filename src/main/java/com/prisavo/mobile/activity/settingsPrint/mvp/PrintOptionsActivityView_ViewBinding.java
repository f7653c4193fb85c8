/*
 * Binds the print options screen's toolbar title, back button, options list, hint text, field
 * container and four text fields onto fields of a PrintOptionsActivityView, and clears them again
 * on unbind. Construction looks up each view by resource id under a source view and fails if any
 * is missing. The fields stay set until unbind nulls all of them, and unbind may run only once.
 */
package com.prisavo.mobile.activity.settingsPrint.mvp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisavo.mobile.R;

public class PrintOptionsActivityView_ViewBinding implements Unbinder
{
    private PrintOptionsActivityView target;

    /**
     * Passing the target as the source means the target's own view tree is searched, so
     * PrintOptionsActivityView must itself be a View.
     */
    public PrintOptionsActivityView_ViewBinding(PrintOptionsActivityView target)
    {
        this(target, target);
    }

    public PrintOptionsActivityView_ViewBinding(PrintOptionsActivityView target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the found view is not
        // of the given class; the quoted field name goes into that error message.
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", ImageButton.class);
        target.recPrintOptions = Utils.findRequiredViewAsType(source, R.id.rec_print_options, "field 'recPrintOptions'", RecyclerView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.print_options_textfields_title, "field 'tvHint'", TextView.class);
        // The container is fetched as a plain View, so only its presence is checked, not its type.
        target.vContainer = Utils.findRequiredView(source, R.id.print_options_textfields_container, "field 'vContainer'");
        target.ip0 = Utils.findRequiredViewAsType(source, R.id.print_options_et_ip_0, "field 'ip0'", EditText.class);
        target.ip1 = Utils.findRequiredViewAsType(source, R.id.print_options_et_ip_1, "field 'ip1'", EditText.class);
        target.ip2 = Utils.findRequiredViewAsType(source, R.id.print_options_et_ip_2, "field 'ip2'", EditText.class);
        target.ip3 = Utils.findRequiredViewAsType(source, R.id.print_options_et_ip_3, "field 'ip3'", EditText.class);
    }

    @Override
    public void unbind()
    {
        PrintOptionsActivityView target = this.target;
        // A second unbind fails here instead of silently nulling an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind call hit the check above.
        this.target = null;

        target.txtTitle = null;
        target.btnBack = null;
        target.recPrintOptions = null;
        target.tvHint = null;
        target.vContainer = null;
        target.ip0 = null;
        target.ip1 = null;
        target.ip2 = null;
        target.ip3 = null;
    }
}
