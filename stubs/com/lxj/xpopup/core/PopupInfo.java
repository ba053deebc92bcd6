// Stand-in for XPopup: the popup info object that callers attach to a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
}
