package net.minecraft;

/** Stand-in for the game's client. */
public class class_310 {
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;

    /** Makes the screen current and builds it anew. */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22793 = field_1772;
            // Fixed at 854 by 480; the game uses the window's scaled size.
            screen.field_22789 = 854;
            screen.field_22790 = 480;
            screen.buttons.clear();
            screen.method_25426();
        }
    }
}
