package me.calrevel.nemui.utils.other;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

import me.calrevel.nemui.utils.other.file.FileUtils;

public final class ConsoleUtils {

	private PrintWriter outWriter;

	public ConsoleUtils() {
		try {
			File tempCommandPath = new File(FileUtils.resourcePath + "_console.txt");

			this.outWriter = new PrintWriter(new BufferedWriter(new FileWriter(tempCommandPath, true)));
			this.outWriter.close();
			if (tempCommandPath.exists()) tempCommandPath.delete();
			this.outWriter = new PrintWriter(new BufferedWriter(new FileWriter(tempCommandPath, true)));

			// Now we run the command prompt thing
			ProcessBuilder pb = new ProcessBuilder("cmd", "/c", "start", "cmd", "/k", "call setup_console.bat");
			pb.start();

			// Now we inject the command prompt with commands that we want it to run
			this.print("@echo off");

			// Custom command prompt things
			this.print("title Nemui v1.4 - Command Prompt");
			this.print("color F");
			this.print("type " + tempCommandPath.getName());
			this.print("cls");

			for (int i = 0; i < 10; i++) {
				this.print();
			}

		} catch (Exception e) {
			this.outWriter = null;
			e.printStackTrace();
		}
	}

	public void print() {
		this.print("\n");
	}

	public void print(String message) {
		if (this.outWriter == null) return;

		try {
			this.outWriter.print(message);
			// The console reads the file, so each message is written through at once
			this.outWriter.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
