package net.minecraft;

import java.util.function.Consumer;

/** Stand-in for the game's draw context: writes what it draws as a line. */
public record class_332(Consumer<String> out) {
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        out.accept("fill " + x1 + "," + y1 + " " + x2 + "," + y2);
    }

    public void method_27534(class_327 renderer, class_2561 text, int x, int y, int color) {
        // Only records the text and its point; the renderer and color are ignored.
        out.accept("text " + text.string() + " @" + x + "," + y);
    }
}
