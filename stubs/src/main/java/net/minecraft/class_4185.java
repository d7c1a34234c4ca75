package net.minecraft;

/** Stand-in for the game's button: message, place and action. */
public class class_4185 {
    class_2561 message;
    private final class_4241 onPress;
    int centreX, textY;

    private class_4185(class_2561 message, class_4241 onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    /** A builder; a press; the message; sets it. */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }
    public void method_25306() { onPress.onPress(this); }
    public class_2561 method_25369() { return message; }
    public void method_25355(class_2561 message) { this.message = message; }

    /** The action of a press. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Places the button; builds it. */
    public record class_7840(class_4185 method_46431) {
        public class_7840 method_46434(int x, int y, int width, int height) {
            method_46431.centreX = x + width / 2;
            method_46431.textY = y + (height - 8) / 2;
            return this;
        }
    }
}
