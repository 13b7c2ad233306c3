// Stand-in for Minecraft 1.8.9's net.minecraft.client.main.Main: starts the game in --gameDir (default "run").
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;

import java.io.File;

public class Main {
    public static void main(String[] args) {
        String gameDir = "run";
        for (int i = 0; i + 1 < args.length; i++)
            if (args[i].equals("--gameDir")) gameDir = args[i + 1];
        File dir = new File(gameDir);
        dir.mkdirs();
        Minecraft mc = new Minecraft(dir);
        mc.run();
        System.exit(mc.hasCrashed ? -1 : 0);
    }
}
