// Stand-in for Minecraft 1.8.9's net.minecraft.crash.CrashReport: what crashed and why.
package net.minecraft.crash;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

public class CrashReport {
    private final String description;
    private final Throwable cause;

    public CrashReport(String description, Throwable cause) {
        this.description = description;
        this.cause = cause;
    }

    /**
     * The game's report also carries a comment line and system detail sections.
     */
    public String getCompleteReport() {
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        return "---- Minecraft Crash Report ----\n\nTime: " + new Date() + "\nDescription: " + description + "\n\n" + trace;
    }
}
