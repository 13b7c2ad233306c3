// Stand-in for Weave Loader's KeyboardEvent: one LWJGL key event (key code, down or up).
package net.weavemc.loader.api.event;

public final class KeyboardEvent extends Event {
    private final int keyCode;
    private final boolean keyState;

    public KeyboardEvent(int keyCode, boolean keyState) {
        this.keyCode = keyCode;
        this.keyState = keyState;
    }

    public int getKeyCode() { return keyCode; }

    public boolean getKeyState() { return keyState; }
}
