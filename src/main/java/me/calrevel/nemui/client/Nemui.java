package me.calrevel.nemui.client;

import me.calrevel.nemui.event.EventManager;
import me.calrevel.nemui.event.impl.EventSendPacket;
import me.calrevel.nemui.gui.GuiManager;
import me.calrevel.nemui.modules.Module;
import me.calrevel.nemui.modules.ModuleManager;
import me.calrevel.nemui.modules.impl.other.MiddleClick;
import me.calrevel.nemui.modules.impl.useless.FakeCrash;
import me.calrevel.nemui.modules.impl.visual.Rotations;
import me.calrevel.nemui.utils.color.ColorManager;
import me.calrevel.nemui.utils.other.CacheUtils;
import me.calrevel.nemui.utils.other.WindowsUtils;
import me.calrevel.nemui.utils.other.file.FileUtils;
import me.calrevel.nemui.utils.player.RotationManager;
import me.calrevel.nemui.utils.player.Utils;
import me.calrevel.nemui.utils.render.font.FontUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.crash.CrashReport;
import net.minecraft.entity.Entity;
import net.weavemc.loader.api.ModInitializer;
import net.weavemc.loader.api.event.EventBus;
import net.weavemc.loader.api.event.KeyboardEvent;
import net.weavemc.loader.api.event.MouseEvent;
import net.weavemc.loader.api.event.PacketEvent;
import net.weavemc.loader.api.event.RenderGameOverlayEvent;
import net.weavemc.loader.api.event.RenderWorldEvent;
import net.weavemc.loader.api.event.ShutdownEvent;
import net.weavemc.loader.api.event.StartGameEvent;
import net.weavemc.loader.api.event.TickEvent;

/**
 * Entry point named in weave.mod.json. preInit only subscribes; the parts are created once the
 * game has started, because most of them read the window, the settings or the data folder.
 */
public final class Nemui implements ModInitializer {

    // Nemui
    public static Nemui inst;

    // Minecraft
    public static Minecraft mc;

    // ScaledResolution
    public static ScaledResolution sr;

    // Managers
    public ModuleManager modManager;
    public GuiManager guiManager;
    public RotationManager rotationManager;
    public ColorManager colorManager;

    // Utils
    public CacheUtils cacheUtil;
    public FileUtils fileUtils;
    public FontUtils fontUtils;

    // Boolean
    public boolean allowModules;

    // int
    private int displayWidth, displayHeight;

    @Override
    public void preInit() {
        inst = this;

        EventBus.subscribe(StartGameEvent.Post.class, event -> this.init());
        EventBus.subscribe(TickEvent.Pre.class, event -> this.onTick());
        EventBus.subscribe(KeyboardEvent.class, this::onKey);
        EventBus.subscribe(MouseEvent.class, this::onMouse);
        EventBus.subscribe(RenderGameOverlayEvent.Post.class, event -> this.forEnabled(Module::on2DRenderEvent));
        EventBus.subscribe(RenderWorldEvent.class, event -> this.forEnabled(Module::on3DRenderEvent));
        EventBus.subscribe(PacketEvent.Send.class, event -> {
            if (EventManager.getInstance().post(new EventSendPacket(event.getPacket())).cancelled) event.setCancelled(true);
        });
        EventBus.subscribe(PacketEvent.Receive.class, event -> EventManager.getInstance().post(new EventSendPacket(event.getPacket())));
        EventBus.subscribe(ShutdownEvent.class, event -> {
            this.fileUtils.save();
            this.kill();
        });
    }

    /**
     * The order is forced by the parts: modules toggle in their constructors (EventManager), and
     * loading the config runs their hooks, which read the window, the GUI, the rotations and the
     * colours.
     */
    public void init() {
        mc = Minecraft.getMinecraft();
        sr = new ScaledResolution(mc);
        this.displayWidth = mc.displayWidth;
        this.displayHeight = mc.displayHeight;
        WindowsUtils.init();

        this.rotationManager = new RotationManager();
        this.cacheUtil = new CacheUtils();
        this.cacheUtil.init();
        this.fileUtils = new FileUtils();
        this.colorManager = new ColorManager();
        this.fontUtils = new FontUtils();
        this.fontUtils.init();
        this.guiManager = new GuiManager();
        this.modManager = new ModuleManager();

        this.colorManager.init();
        this.fileUtils.init();
        this.allowModules = true;
    }

    private void onTick() {
        if (FakeCrash.shouldCrash) {
            FakeCrash.shouldCrash = false;
            mc.crashed(new CrashReport("Unexpected error", new NullPointerException()));
            return;
        }

        if (mc.displayWidth != this.displayWidth || mc.displayHeight != this.displayHeight) {
            this.displayWidth = mc.displayWidth;
            this.displayHeight = mc.displayHeight;
            sr = new ScaledResolution(mc);
            this.fontUtils.init();
            this.modManager.getModules().forEach(Module::onResizeEvent);
        }

        if (!this.allowModules || mc.thePlayer == null || mc.theWorld == null) return;

        this.forEnabled(Module::onTickEvent);
        if (this.rotationManager.isRotating()) this.rotationManager.ticksRotated++;
        this.smoothRotations();
    }

    /**
     * Rotations: while it is on and rotating, smoothYawRot and smoothPitchRot follow the sent
     * rotation and smoothClientYawRot the yaw the player model shows (turned round by Invert Yaw),
     * eased by the animation speeds with Client Smoothing or set outright. Otherwise they hold the
     * player's own look, so the next rotation starts from it.
     */
    private void smoothRotations() {
        final RotationManager rm = this.rotationManager;
        final boolean rotating = Rotations.enabled && rm.isRotating();
        final float yaw = rotating ? rm.getRotations().yaw : mc.thePlayer.rotationYaw;
        final float pitch = rotating ? rm.getRotations().pitch : mc.thePlayer.rotationPitch;
        final float clientYaw = rotating && Rotations.invertYaw.getValue() ? yaw + 180.0F : yaw;

        if (rotating && Rotations.clientSmoothing.getValue()) {
            rm.smoothYawRot.setAnimationWrap180(yaw, rm.smoothYawRot.getValueF(), Rotations.yawAnimationSpeed.getValueI());
            rm.smoothClientYawRot.setAnimationWrap180(clientYaw, rm.smoothClientYawRot.getValueF(), Rotations.yawAnimationSpeed.getValueI());
            rm.smoothPitchRot.setAnimation(pitch, Rotations.pitchAnimationSpeed.getValue());
        } else {
            rm.smoothYawRot.setValue(yaw);
            rm.smoothClientYawRot.setValue(clientYaw);
            rm.smoothPitchRot.setValue(pitch);
        }
    }

    private void onKey(final KeyboardEvent event) {
        if (!event.getKeyState() || event.getKeyCode() == 0 || mc.currentScreen != null || this.modManager == null) return;

        for (final Module module : this.modManager.getModules())
            if (module.getKeybind() == event.getKeyCode()) module.toggle();
    }

    private void onMouse(final MouseEvent event) {
        if (event.getButton() != 2 || !event.getButtonState() || !MiddleClick.enabled) return;

        final Entity entity = mc.pointedEntity;
        if (entity == null) return;

        if (!MiddleClick.getFriends().removeIf(friend -> Utils.Combat.isSame(friend, entity))) MiddleClick.getFriends().add(entity);
    }

    private void forEnabled(final java.util.function.Consumer<Module> hook) {
        if (this.modManager == null) return;

        for (final Module module : this.modManager.getModules())
            if (module.isEnabled()) hook.accept(module);
    }

    /**
     * Nothing is saved here: the shutdown handler saves first.
     */
    public void kill() {
        this.allowModules = false;
        this.modManager.kill();
        this.fontUtils.kill();
        this.cacheUtil.kill();
        this.colorManager.kill();
        this.fileUtils.kill();
    }
}
