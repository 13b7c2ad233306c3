// Stand-in for Minecraft 1.8.9's net.minecraft.client.Minecraft: window, Weave's mod loading, then an empty world with the player, input/tick/render loop.
package net.minecraft.client;

import com.google.gson.*;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.*;
import net.minecraft.client.settings.*;
import net.minecraft.crash.CrashReport;
import net.minecraft.entity.Entity;
import net.minecraft.util.*;
import net.weavemc.loader.api.ModInitializer;
import net.weavemc.loader.api.event.*;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.*;
import org.lwjgl.opengl.*;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;

public class Minecraft {
    private static Minecraft theMinecraft;
    public final File mcDataDir;
    /**
     * A fixed offline session named Player, where Minecraft takes name and id from its launch
     * arguments.
     */
    private final Session session = new Session("Player", UUID.nameUUIDFromBytes("OfflinePlayer:Player".getBytes(StandardCharsets.UTF_8)).toString());
    private long lastTickTime = getSystemTime();
    private float partialTicks;
    /**
     * Resources come only from the classpath. Minecraft's own manager also reads resource packs.
     */
    private final IResourceManager mcResourceManager = Minecraft::getClasspathResource;
    private TextureManager renderEngine;
    private RenderManager renderManager;
    private NetHandlerPlayClient netHandler;
    private Entity renderViewEntity;
    public GameSettings gameSettings;
    public ItemRenderer itemRenderer;
    public EntityRenderer entityRenderer;
    public GuiIngame ingameGUI;
    public PlayerControllerMP playerController;
    public WorldClient theWorld;
    public EntityPlayerSP thePlayer;
    public MovingObjectPosition objectMouseOver;
    public Entity pointedEntity;
    public GuiScreen currentScreen;
    public int displayWidth = 854, displayHeight = 480;
    public volatile boolean running = true;
    public boolean hasCrashed;
    public CrashReport crashReporter;
    /** Ticks until the use key may act again, and until an attack may follow a missed one (this loop does not click). */
    private int rightClickDelayTimer, leftClickCounter;

    public Minecraft(File gameDir) {
        theMinecraft = this;
        mcDataDir = gameDir;
    }

    public static Minecraft getMinecraft() { return theMinecraft; }

    public static long getSystemTime() { return System.nanoTime() / 1000000L; }

    /** "assets/<domain>/<path>" from the classpath. */
    private static IResource getClasspathResource(ResourceLocation location) throws IOException {
        URL url = Minecraft.class.getClassLoader().getResource("assets/" + location.getResourceDomain() + "/" + location.getResourcePath());
        if (url == null) throw new FileNotFoundException(location.toString());
        InputStream in = url.openStream();
        return () -> in;
    }

    public void startGame() throws LWJGLException, IOException {
        loadMods();
        EventBus.callEvent(new StartGameEvent.Pre());
        gameSettings = new GameSettings();
        if (!Display.isCreated()) {
            Display.setDisplayMode(new DisplayMode(854, 480));
            Display.setTitle("Minecraft 1.8.9");
            Display.setResizable(true);
            Display.create();
        }
        OpenGlHelper.initializeTextures();
        displayWidth = Display.getWidth();
        displayHeight = Display.getHeight();
        GlStateManager.enableTexture2D();
        GlStateManager.shadeModel(GL11.GL_SMOOTH);
        GlStateManager.enableDepth();
        GlStateManager.depthFunc(GL11.GL_LEQUAL);
        GlStateManager.enableAlpha();
        GlStateManager.alphaFunc(GL11.GL_GREATER, 0.1F);

        renderEngine = new TextureManager(mcResourceManager);
        renderManager = new RenderManager(renderEngine);
        itemRenderer = new ItemRenderer(this);
        entityRenderer = new EntityRenderer(this);
        ingameGUI = new GuiIngame(this);
        EventBus.callEvent(new StartGameEvent.Post());
        // Minecraft opens the main menu after starting. This joins an empty world at once.
        loadWorld();
    }

    /** Joining a world, after the start: the connection, an empty world and the player in it. */
    private void loadWorld() {
        netHandler = new NetHandlerPlayClient(this);
        playerController = new PlayerControllerMP(this, netHandler);
        theWorld = new WorldClient();
        renderViewEntity = thePlayer = new EntityPlayerSP(this, theWorld, netHandler);
        thePlayer.setPositionAndRotation(0.0D, 64.0D, 0.0D, 0.0F, 0.0F);
        thePlayer.onGround = true; // no physics: the player stands where it is put
        theWorld.addEntityToWorld(0, thePlayer);
        Vec3 eyes = new Vec3(0.0D, 64.0D + thePlayer.getEyeHeight(), 0.0D);
        objectMouseOver = new MovingObjectPosition(MovingObjectPosition.MovingObjectType.MISS, eyes, EnumFacing.UP, new BlockPos(eyes.xCoord, eyes.yCoord, eyes.zCoord));
    }

    /** As Weave: each weave.mod.json on the classpath names entry points, created and preInit() in turn. */
    private void loadMods() throws IOException {
        Enumeration<URL> configs = Minecraft.class.getClassLoader().getResources("weave.mod.json");
        if (!configs.hasMoreElements()) System.out.println("[Weave] No mod found: there is no weave.mod.json on the classpath");
        while (configs.hasMoreElements()) {
            JsonObject config;
            try (Reader reader = new InputStreamReader(configs.nextElement().openStream(), StandardCharsets.UTF_8)) {
                config = new JsonParser().parse(reader).getAsJsonObject();
            }
            for (JsonElement entry : config.getAsJsonArray("entrypoints")) {
                try {
                    ((ModInitializer) Class.forName(entry.getAsString()).getDeclaredConstructor().newInstance()).preInit();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot start mod entry point " + entry.getAsString(), e);
                }
            }
            System.out.println("[Weave] Loaded mod " + config.get("name").getAsString());
        }
    }

    /** One frame: input, the ticks the clock asks for (20 a second), rendering. Key bindings only see input while no screen is open. */
    public void runGameLoop() {
        while (Keyboard.next()) {
            int key = Keyboard.getEventKey() == 0 ? Keyboard.getEventCharacter() + 256 : Keyboard.getEventKey();
            GuiScreen screen = currentScreen;
            if (screen == null) setKeyBindState(key, Keyboard.getEventKeyState());
            EventBus.callEvent(new KeyboardEvent(key, Keyboard.getEventKeyState()));
            try {
                if (screen != null && screen == currentScreen) screen.handleKeyboardInput();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        while (Mouse.next()) {
            int button = Mouse.getEventButton();
            GuiScreen screen = currentScreen;
            if (button >= 0) {
                if (screen == null) setKeyBindState(button - 100, Mouse.getEventButtonState());
                EventBus.callEvent(new MouseEvent(button, Mouse.getEventButtonState()));
            }
            try {
                if (screen != null && screen == currentScreen) screen.handleMouseInput();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        long now = getSystemTime();
        partialTicks += (now - lastTickTime) / 50.0F;
        lastTickTime = now;
        for (int ticks = (int) partialTicks, i = 0; i < Math.min(ticks, 10); i++) runTick();
        partialTicks %= 1.0F;
        entityRenderer.updateCameraAndRender(partialTicks);
        Display.update();
        if (Display.getWidth() != displayWidth || Display.getHeight() != displayHeight) resize(Display.getWidth(), Display.getHeight());
        Display.sync(gameSettings.limitFramerate);
    }

    private static void setKeyBindState(int keyCode, boolean down) {
        KeyBinding.setKeyBindState(keyCode, down);
        if (down) KeyBinding.onTick(keyCode);
    }

    public void runTick() {
        EventBus.callEvent(new TickEvent.Pre());
        if (currentScreen != null) currentScreen.updateScreen();
        if (theWorld != null) {
            entityRenderer.updateRenderer();
            theWorld.updateEntities();
        }
        EventBus.callEvent(new TickEvent.Post());
    }

    /** Closes the open screen and opens the given one at the scaled size; null returns to the game. */
    public void displayGuiScreen(GuiScreen guiScreenIn) {
        // A null screen only clears currentScreen here. Minecraft instead opens the main menu when
        // there is no world and takes the mouse back for the game.
        if (currentScreen != null) currentScreen.onGuiClosed();
        currentScreen = guiScreenIn;
        if (guiScreenIn == null) return;
        KeyBinding.unPressAllKeys();
        ScaledResolution sr = new ScaledResolution(this);
        guiScreenIn.setWorldAndResolution(this, sr.getScaledWidth(), sr.getScaledHeight());
    }

    private void resize(int width, int height) {
        displayWidth = Math.max(1, width);
        displayHeight = Math.max(1, height);
        ScaledResolution sr = new ScaledResolution(this);
        if (currentScreen != null) currentScreen.onResize(this, sr.getScaledWidth(), sr.getScaledHeight());
    }

    public void run() {
        running = true;
        try {
            startGame();
            while (running && !Display.isCloseRequested()) {
                if (hasCrashed) {
                    displayCrashReport(crashReporter);
                    return;
                }
                runGameLoop();
            }
        } catch (Exception e) {
            displayCrashReport(new CrashReport("Unexpected error", e));
            return;
        }
        shutdownMinecraftApplet();
    }

    public void crashed(CrashReport crash) {
        hasCrashed = true;
        crashReporter = crash;
    }

    /** Prints the report, saves it in crash-reports/ and closes the window. */
    public void displayCrashReport(CrashReport crash) {
        // Minecraft ends the process with System.exit(-1) after saving the report. Here the window
        // is closed and control returns, so the JVM keeps running.
        crashed(crash);
        String report = crash.getCompleteReport();
        System.out.println(report);
        File file = new File(mcDataDir, "crash-reports/crash-" + new SimpleDateFormat("yyyy-MM-dd_HH.mm.ss").format(new Date()) + "-client.txt");
        try {
            file.getParentFile().mkdirs();
            Files.writeString(file.toPath(), report);
            System.out.println("#@!@# Game crashed! Crash report saved to: #@!@# " + file.getAbsolutePath());
        } catch (IOException e) {
            System.out.println("#@?@# Game crashed! Crash report could not be saved. #@?@#");
        }
        if (Display.isCreated()) Display.destroy();
    }

    /**
     * Minecraft's shutdown also unloads sounds and calls System.exit(0) unless it crashed. Here it
     * only fires Weave's ShutdownEvent and closes the window, so the game can be launched again in
     * the same JVM.
     */
    public void shutdownMinecraftApplet() {
        EventBus.callEvent(new ShutdownEvent());
        if (Display.isCreated()) Display.destroy();
    }

    public IResourceManager getResourceManager() { return mcResourceManager; }

    public TextureManager getTextureManager() { return renderEngine; }

    public RenderManager getRenderManager() { return renderManager; }

    public ItemRenderer getItemRenderer() { return itemRenderer; }

    public NetHandlerPlayClient getNetHandler() { return netHandler; }

    public Session getSession() { return session; }

    public Entity getRenderViewEntity() { return renderViewEntity; }
}
