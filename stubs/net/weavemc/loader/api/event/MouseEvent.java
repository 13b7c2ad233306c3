// Stand-in for Weave Loader's MouseEvent: one LWJGL mouse button event (button, down or up).
package net.weavemc.loader.api.event;

public final class MouseEvent extends Event {
    private final int button;
    private final boolean buttonState;

    public MouseEvent(int button, boolean buttonState) {
        this.button = button;
        this.buttonState = buttonState;
    }

    public int getButton() { return button; }

    public boolean getButtonState() { return buttonState; }
}
