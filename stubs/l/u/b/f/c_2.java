// Stand-in for XPopup: the confirm listener of a confirm popup.
package l.u.b.f;

public interface c_2 {
    void onConfirm();
}
