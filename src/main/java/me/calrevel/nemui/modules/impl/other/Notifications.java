package me.calrevel.nemui.modules.impl.other;

import java.io.BufferedInputStream;
import java.io.InputStream;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.modules.Category;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.setting.impl.BooleanSetting;
import me.calrevel.nemui.utils.other.ClientUtils;
import me.calrevel.nemui.utils.other.TimerUtils;
import me.calrevel.nemui.utils.other.file.FileUtils;

public final class Notifications extends Module {

    public static boolean enabled;
    public static BooleanSetting sounds = new BooleanSetting("Sounds", "Enables sound notifications", true);
    private static final TimerUtils soundTimer = new TimerUtils();

    public Notifications() {
        super("Notifications", Category.Other, "Manage all notifications");
        this.addSetting(sounds);
        toggle();
    }

    @Override
    public void onEnableEvent() {
        enabled = true;
    }

    @Override
    public void onDisableEvent() {
        enabled = false;
    }

    public static void notify(String message) {
        if (!enabled) return;
    }

    public static void playSound(String sound) {
        if (!enabled) return;
        if (!sounds.getValue()) return;
        if (soundTimer.delay(100L)) {
            InputStream stream = Nemui.class.getProtectionDomain().getClassLoader()
                    .getResourceAsStream("assets/minecraft/" + FileUtils.resourcePath + "/sounds/" + sound + ".wav");

            if (stream == null) {
                ClientUtils.addLogToChat("Failed to play sound: " + sound);
                return;
            }

            // The clip holds the sound once opened, so the stream closes here and the clip when it stops
            try (AudioInputStream audioInputStream = AudioSystem.getAudioInputStream(new BufferedInputStream(stream))) {
                Clip clip = AudioSystem.getClip();
                clip.addLineListener(event -> { if (event.getType() == LineEvent.Type.STOP) clip.close(); });
                clip.open(audioInputStream);
                clip.start();
            } catch (Exception e) {
                ClientUtils.addLogToChat("Failed to play sound: " + e.getMessage());
                e.printStackTrace();
            }
            soundTimer.reset();
        }
    }
}
