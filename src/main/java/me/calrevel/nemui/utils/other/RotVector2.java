package me.calrevel.nemui.utils.other;

public final class RotVector2 {

	public float yaw;
	public float pitch;

	public RotVector2() {
		this.yaw = Float.NaN;
		this.pitch = Float.NaN;
	}

	public RotVector2(RotVector2 r) {
		this.yaw = r.yaw;
		this.pitch = r.pitch;
	}

	public RotVector2(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public boolean isNaN() {
		return Float.isNaN(this.yaw) || Float.isNaN(this.pitch);
	}

	public boolean isSameAs(RotVector2 r) {
		return this.yaw == r.yaw && this.pitch == r.pitch;
	}

	public boolean isSameAs(float yaw, float pitch) {
		return this.yaw == yaw && this.pitch == pitch;
	}

	public void set(RotVector2 r) {
		this.yaw = r.yaw;
		this.pitch = r.pitch;
	}

	public float[] getAsFloats() {
		return new float[] {this.yaw, this.pitch};
	}

}
