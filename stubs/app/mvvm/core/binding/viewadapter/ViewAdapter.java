// Stand-in for MVVMHabit: a click adapter that runs a command when its view is clicked.
package app.mvvm.core.binding.viewadapter;

import android.view.View;

import app.mvvm.core.binding.command.BindingCommand;

public final class ViewAdapter {
    public static void onClickCommand(View view, BindingCommand<?> command) {
        if (command != null) {
            view.setOnClickListener(v -> command.execute());
        }
    }
}
