package me.calrevel.nemui.utils.other;

import com.sun.security.auth.module.NTSystem;

import java.awt.Desktop;
import java.awt.GraphicsEnvironment;
import java.net.URI;

import javax.swing.JOptionPane;

import me.calrevel.nemui.client.Nemui;

import org.lwjgl.opengl.Display;

public final class WindowsUtils {

	public enum UserOS {
		Windows,
		Linux,
		MacOS,
		Unknown
	}

	private static String defaultWindowTitle = "";
	private static UserOS userOS;
	private static int refreshRate = 240;
	private static String currentSystemUsername;
	
	public static void init() {
		defaultWindowTitle = Display.getTitle();

		try {
			refreshRate = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice().getDisplayMode().getRefreshRate();

			if(userOS == null) {
				String propertyOS = System.getProperty("os.name").toLowerCase();

				if(propertyOS.startsWith("windows")) {
					userOS = UserOS.Windows;
				} else if(propertyOS.equals("linux")) {
					userOS = UserOS.Linux;
				} else if(propertyOS.startsWith("mac")) {
					userOS = UserOS.MacOS;
				} else {
					userOS = UserOS.Unknown;
				}
			}

			// NTSystem reads the Windows account, so only Windows asks it
			if(userOS == UserOS.Windows) {
				currentSystemUsername = new NTSystem().getName().toLowerCase();
			} else if(userOS == UserOS.MacOS) {
				currentSystemUsername = "mac user";
			} else {
				currentSystemUsername = System.getProperty("user.name").toLowerCase();
			}

		} catch(Exception | LinkageError e) {
			currentSystemUsername = "unknown";
			userOS = UserOS.Unknown;
			refreshRate = 240;

			e.printStackTrace();
		}
	}

	public static void exit() {
    	Nemui.inst.kill();
		System.exit(0);
	}

	public static String getUsername() {
		return currentSystemUsername.toLowerCase();
	}

	public static boolean isOS(UserOS userOS) {
		return WindowsUtils.userOS == userOS;
	}

	public static void runCommand(String command) {
		try {
			Runtime.getRuntime().exec(command);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ClientUtils.addLogToChat("Tried to run command: " + command);
		}
	}

	public static void messageBox(String message) {
		JOptionPane.showMessageDialog(null, message);
	}

	public static void openURL(String url) {
		try {
			Desktop.getDesktop().browse(URI.create(url));
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ClientUtils.addLogToChat("Tried to open url: " + url);
		}
	}

	public static void addTextToTitle(String text) {
		Display.setTitle(Display.getTitle() + text);
	}

	public static void resetWindowTitle() {
		Display.setTitle(defaultWindowTitle);
	}

	public static int getRefreshRate() {
		return refreshRate;
	}

	public static void clearRam() {
		System.gc();
	}

}
