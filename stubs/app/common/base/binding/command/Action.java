// Stand-in for MVVMHabit: the action a command runs.
package app.common.base.binding.command;

public interface Action {
    void call();
}
