// Stand-in for XPopup: the popup info object that callers attach to a popup.
package lib.popup.core.config;

public class ConfirmCancelListener {
}
