package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's screen. */
public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789, field_22790;
    protected class_327 field_22793;
    final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    /** Draws each button's message centred on it. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Draws only button labels; the game's screen calls each added drawable's own render.
        buttons.forEach(button -> context.method_27534(field_22793, button.message, button.centreX, button.textY, 0xFFFFFF));
    }

    /** Draws the background; builds the buttons; adds one; the buttons; closes the screen. */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
    protected void method_25426() { }
    protected void method_37063(class_4185 button) { buttons.add(button); }
    public List<class_4185> method_25396() { return buttons; }
    public void method_25419() { field_22787.method_1507(null); }
}
