// Stand-in for MVVMHabit: a command that runs its action when executed.
package app.mvvm.core.binding.command;

import app.common.base.binding.command.Action;

public class BindingCommand<T> {
    private final Action execute;

    public BindingCommand(Action execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
