package me.calrevel.nemui.utils.other;

public final class SameSettingNameException extends Exception {

	public SameSettingNameException() { }

	public SameSettingNameException(String message) {
		super(message);
	}

	public SameSettingNameException(String message, Throwable cause) {
		super(message, cause);
	}

	public SameSettingNameException(Throwable cause) {
		super(cause);
	}

}
