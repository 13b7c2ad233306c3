package me.calrevel.nemui;

import static org.junit.jupiter.api.Assertions.*;
import static org.lwjgl.opengl.GL11.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.FloatBuffer;
import java.util.*;

import me.calrevel.nemui.client.Nemui;
import me.calrevel.nemui.mixins.client.MixinMinecraft;
import me.calrevel.nemui.mixins.render.*;
import me.calrevel.nemui.modules.impl.other.FastPlace;
import me.calrevel.nemui.modules.impl.useless.Camera;
import me.calrevel.nemui.modules.impl.visual.*;
import me.calrevel.nemui.modules.setting.impl.*;
import me.calrevel.nemui.utils.player.RotationManager;
import me.calrevel.nemui.utils.render.animations.simple.SimpleAnimation;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.*;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.multiplayer.PlayerControllerMP.WindowClick;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.*;
import net.minecraft.init.*;
import net.minecraft.inventory.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.*;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Chams, when shaders may draw, the readers of module flags, and the rules the mixins hold. */
class RenderTest {
    @TempDir
    static File dir;
    static Minecraft mc;
    static BooleanSetting useShaders;

    // What each model draw saw: program, polygon offset on, its units, texture on, red, alpha, blend on.
    final List<float[]> drawn = new ArrayList<>();
    ResourceLocation texture = new ResourceLocation("nemui/skin.png");
    final MixinRendererLivingEntity<EntityLivingBase> renderer = new MixinRendererLivingEntity<>(mc.getRenderManager()) {
        public ResourceLocation getEntityTexture(EntityLivingBase entity) { return texture; }
    };

    {
        renderer.mainModel = new ModelBase() {
            public void render(Entity e, float a, float b, float c, float d, float f, float g) {
                FloatBuffer color = BufferUtils.createFloatBuffer(16);
                glGetFloat(GL_CURRENT_COLOR, color);
                drawn.add(new float[]{program(), on(GL_POLYGON_OFFSET_FILL), glGetFloat(GL_POLYGON_OFFSET_UNITS),
                        on(GL_TEXTURE_2D), color.get(0), color.get(3), on(GL_BLEND)});
            }
        };
    }

    @BeforeAll
    static void start() throws Exception {
        mc = Game.start(dir);
        useShaders = Game.setting("Gui", "Use Shaders");
    }

    static int program() { return glGetInteger(GL20.GL_CURRENT_PROGRAM); }

    static float on(int cap) { return glIsEnabled(cap) ? 1 : 0; }

    static CallbackInfo ci() { return new CallbackInfo("test", true); }

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name, Object... value) throws Exception {
        for (Class<?> c = o.getClass(); ; c = c.getSuperclass())
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                if (value.length > 0) f.set(o, value[0]);
                return (T) f.get(o);
            } catch (NoSuchFieldException e) {
            }
    }

    /** As the game draws a living entity: doRender around renderModel. Whether the mixin took the model over. */
    boolean draw(EntityLivingBase e) {
        CallbackInfo model = ci();
        renderer.doRenderHead(e, 0, 0, 0, 0, 1, ci());
        renderer.renderModel(e, 0, 0, 0, 0, 0, 0.0625F, model);
        renderer.doRenderTail(e, 0, 0, 0, 0, 1, ci());
        return model.isCancelled();
    }

    @Test
    void chamsDrawsPlayersThroughWallsWithTheShader() {
        Game.module("Chams").toggle();
        EntityLivingBase pig = new EntityLivingBase(mc.theWorld) {};
        assertTrue(draw(Game.player("Steve", 0, 64, 3)));
        assertTrue(draw(pig));
        float[] steve = drawn.get(0), other = drawn.get(1);
        assertNotEquals(0, steve[0]);
        assertArrayEquals(new float[]{1, -1000000, 0, 0}, new float[]{steve[1], steve[2], other[0], other[1]}, "other: Players Only");
        assertArrayEquals(new float[]{0, 0, 0}, new float[]{program(), on(GL_POLYGON_OFFSET_FILL), glGetFloat(GL_POLYGON_OFFSET_UNITS)});

        // Chams > Items with the default Players Only: the shader, not through walls.
        MixinRenderEntityItem item = new MixinRenderEntityItem() {};
        Chams.items.setValue(true);
        item.doRenderHead(new EntityItem(mc.theWorld), 0, 0, 0, 0, 1, ci());
        assertArrayEquals(new float[]{1, 0}, new float[]{program() != 0 ? 1 : 0, on(GL_POLYGON_OFFSET_FILL)});
        item.doRenderTail(null, 0, 0, 0, 0, 1, ci());
        assertEquals(0, program());
        Chams.items.setValue(false);
        Game.module("Chams").toggle();
    }

    @Test
    void shadersBindOnlyWhenTheyMayDraw() {
        useShaders.setValue(false);
        Chams.headShader(null);
        assertEquals(0, program(), "Use Shaders off");
        useShaders.setValue(true);
        OpenGlHelper.shadersSupported = false;
        Chams.headShader(null);
        assertEquals(0, program(), "no GL 2.0");
        OpenGlHelper.shadersSupported = true;
    }

    @Test
    void readersHandTheModuleFlagsToTheGame() throws Exception {
        // Rotations: the tick handler keeps the shown rotation, the living-entity mixin draws the player at it.
        RotationManager rm = Nemui.inst.rotationManager;
        mc.thePlayer.rotationYaw = 10;
        Game.ticks(1);
        assertEquals(10, rm.smoothYawRot.getValueF());
        Rotations.yawAnimationSpeed.setValue(5);
        rm.setRotations(100, 30);
        rm.setRotating(true);
        Game.ticks(1);
        assertTrue(rm.smoothYawRot.getValueF() > 10 && rm.smoothYawRot.getValueF() < 100, "eased");
        Rotations.clientSmoothing.setValue(false);
        Rotations.invertYaw.setValue(true);
        Rotations.invertPitch.setValue(true);
        Game.ticks(1);
        assertArrayEquals(new float[]{100, 280, 30}, new float[]{rm.smoothYawRot.getValueF(), rm.smoothClientYawRot.getValueF(), rm.smoothPitchRot.getValueF()});
        renderer.doRenderRotationsHead(mc.thePlayer, 0, 0, 0, 0, 1, ci());
        assertArrayEquals(new float[]{280, 280, -30}, new float[]{mc.thePlayer.renderYawOffset, mc.thePlayer.rotationYawHead, mc.thePlayer.rotationPitch});
        renderer.doRenderRotationsTail(mc.thePlayer, 0, 0, 0, 0, 1, ci());
        assertEquals(0, mc.thePlayer.rotationPitch);
        rm.setRotating(false);

        // Camera: distance and offsets while on, the game's distance back after, collision off.
        MixinEntityRendererPasses camera = new MixinEntityRendererPasses() {};
        field(camera, "mc", mc);
        field(camera, "thirdPersonDistance", 4F);
        Game.module("Camera").toggle();
        Camera.distance.setValue(7);
        Camera.cameraX.setValue(2);
        mc.gameSettings.thirdPersonView = 1;
        glMatrixMode(GL_MODELVIEW);
        glLoadIdentity();
        camera.orientCameraHead(1, ci());
        FloatBuffer view = BufferUtils.createFloatBuffer(16);
        glGetFloat(GL_MODELVIEW_MATRIX, view);
        assertArrayEquals(new float[]{7, -2}, new float[]{field(camera, "thirdPersonDistance"), view.get(12)});
        camera.orientCameraTail(1, ci());
        assertEquals(4F, (float) field(camera, "thirdPersonDistance"));
        mc.theWorld.setBlockState(new BlockPos(0, 65, 2), Blocks.stone.getDefaultState());
        Vec3 eyes = new Vec3(0.5, 65.5, 0.5), back = new Vec3(0.5, 65.5, 5);
        assertNull(camera.rayTraceBlocks(mc.theWorld, eyes, back));
        Camera.disableCameraCollision.setValue(false);
        assertEquals(new BlockPos(0, 65, 2), camera.rayTraceBlocks(mc.theWorld, eyes, back).getBlockPos());
        Game.module("Camera").toggle();

        // Hit Delay (on from the start) and Fast Place clear their counters each tick.
        MixinMinecraft game = new MixinMinecraft() {};
        field(game, "rightClickDelayTimer", 4);
        field(game, "leftClickCounter", 10);
        game.runTick(ci());
        assertArrayEquals(new int[]{4, 0}, new int[]{field(game, "rightClickDelayTimer"), field(game, "leftClickCounter")});
        FastPlace.enabled = true;
        game.runTick(ci());
        assertEquals(0, (int) field(game, "rightClickDelayTimer"));
        FastPlace.enabled = false;

        // Shader Overlay binds around a pass only while its switch is on.
        MixinRenderGlobal world = new MixinRenderGlobal() {};
        Game.module("Shader Overlay").toggle();
        world.renderSkyHead(1, 2, ci());
        assertEquals(0, program());
        ShaderOverlay.skyShader.setValue(true);
        world.renderSkyHead(1, 2, ci());
        assertNotEquals(0, program());
        world.renderSkyTail(1, 2, ci());
        assertEquals(0, program());
        Game.module("Shader Overlay").toggle();

        // Hotbar (on from the start): its own background, the game's items, the selection set or sliding.
        List<Integer> items = new ArrayList<>();
        MixinGuiIngame hud = new MixinGuiIngame() {
            protected void renderHotbarItem(int i, int x, int y, float t, EntityPlayer p) { items.add(x); }
        };
        field(hud, "mc", mc);
        SimpleAnimation selection = field(hud, "selectionX");
        ScaledResolution sr = new ScaledResolution(mc);
        int x = sr.getScaledWidth() / 2 - 91;
        Hotbar.animation.setValue(false);
        mc.thePlayer.inventory.currentItem = 3;
        CallbackInfo hotbar = ci();
        hud.renderTooltip(sr, 1, hotbar);
        assertTrue(hotbar.isCancelled());
        assertEquals(List.of(x + 3, x + 163), List.of(items.get(0), items.get(8)));
        assertEquals(x + 59, selection.getValueF());
        Hotbar.animation.setValue(true);
        mc.thePlayer.inventory.currentItem = 8;
        hud.renderTooltip(sr, 1, ci());
        assertTrue(selection.getValueF() > x + 59 && selection.getValueF() < x + 159, "sliding");
    }

    @Test
    void guiContainerClickTypesAndDragSplit() throws Exception {
        Container box = new Container() {};
        box.windowId = 5;
        for (int i = 0; i < 3; i++) box.inventorySlots.add(new Slot(mc.thePlayer.inventory, i, i * 18, 0) {{ slotNumber = box.inventorySlots.size(); }});
        MixinGuiContainer gui = new MixinGuiContainer() {
            {
                xSize = 176;
                ySize = 166;
                inventorySlots = box;
                dragSplittingSlots = new LinkedHashSet<>();
            }

            protected Slot getSlotAtPosition(int x, int y) { return x < 54 && y < 16 ? box.getSlot(x / 18) : null; }
        };
        gui.setWorldAndResolution(mc, 427, 240);
        List<WindowClick> clicks = mc.playerController.windowClicks;
        clicks.clear();
        gui.mouseClicked(20, 5, 0);
        gui.mouseClicked(20, 5, 2);
        gui.mouseClicked(300, 5, 0);
        gui.mouseClicked(100, 5, 0);
        assertEquals(List.of(new WindowClick(5, 1, 0, 0), new WindowClick(5, 1, 2, 3), new WindowClick(5, -999, 0, 4)), clicks);

        // Holding a stack, a right click starts a drag instead: one item a slot, or 10 / 3 in a left drag; slots are only read.
        InventoryPlayer inv = mc.thePlayer.inventory;
        inv.setItemStack(new ItemStack(Blocks.stone, 10));
        gui.mouseClicked(20, 5, 1);
        assertEquals(3, clicks.size());
        assertTrue((boolean) field(gui, "dragSplitting"));
        assertEquals(1, (int) field(gui, "dragSplittingLimit"));
        inv.mainInventory[0] = new ItemStack(Blocks.stone, 3);
        inv.mainInventory[1] = new ItemStack(Blocks.stone, 4);
        ((Set<Slot>) field(gui, "dragSplittingSlots")).addAll(box.inventorySlots);
        gui.updateDragSplitting();
        assertEquals(7, (int) field(gui, "dragSplittingRemnant"));
        field(gui, "dragSplittingLimit", 0);
        gui.updateDragSplitting();
        assertArrayEquals(new int[]{3, 4, 1}, new int[]{inv.mainInventory[0].stackSize, inv.mainInventory[1].stackSize, field(gui, "dragSplittingRemnant")});
        inv.setItemStack(null);
        inv.mainInventory[0] = inv.mainInventory[1] = null;
    }

    @Test
    void blockQuadsAreMovedToTheirBlock() throws Exception {
        WorldRenderer buffer = new WorldRenderer(0);
        int[] vertices = new int[28];
        vertices[0] = Float.floatToIntBits(0.5F);
        new MixinBlockModelRenderer() {}.renderModelStandardQuads(null, Blocks.stone, new BlockPos(5, 64, -3), EnumFacing.UP, 0, false, buffer, List.of(new BakedQuad(vertices, -1, EnumFacing.UP)), new BitSet());
        Object first = ((List<?>) field(buffer, "vertices")).get(0);
        assertArrayEquals(new double[]{5.5, 64, -3}, new double[]{field(first, "x"), field(first, "y"), field(first, "z")});
    }

    @Test
    void itemRendererShowsTheRotationManagersItem() throws Exception {
        List<ItemStack> shown = new ArrayList<>();
        MixinItemRenderer hand = new MixinItemRenderer() {
            protected void rotateArroundXAndY(float a, float b) {}
            protected void setLightMapFromPlayer(AbstractClientPlayer p) {}
            protected void rotateWithPlayerRotations(EntityPlayerSP p, float t) {}
            protected void transformFirstPersonItem(float a, float b) {}
            protected void doItemUsedTransformations(float a) {}
            public void renderItem(EntityLivingBase e, ItemStack stack, ItemCameraTransforms.TransformType t) { shown.add(stack); }
        };
        field(hand, "mc", mc);
        CallbackInfo held = ci(), chosen = ci(), noShaders = ci();
        hand.renderItemInFirstPerson(1, held);
        ItemStack pearl = new ItemStack(Items.ender_pearl);
        Nemui.inst.rotationManager.changeRenderItem = pearl;
        hand.renderItemInFirstPerson(1, chosen);
        useShaders.setValue(false);
        hand.renderItemInFirstPerson(1, noShaders);
        useShaders.setValue(true);
        Nemui.inst.rotationManager.changeRenderItem = null;
        assertArrayEquals(new boolean[]{false, true, false}, new boolean[]{held.isCancelled(), chosen.isCancelled(), noShaders.isCancelled()});
        assertEquals(List.of(pearl), shown);
    }

    @Test
    void rendererLivingEntityChamsBranches() {
        EntityOtherPlayerMP alex = Game.player("Alex", 0, 64, 3);
        assertFalse(draw(alex), "Chams off");
        Game.module("Chams").toggle();
        useShaders.setValue(false);
        assertFalse(draw(alex), "shaders cannot draw");
        useShaders.setValue(true);
        alex.setInvisible(true);
        assertTrue(draw(alex));
        assertTrue(drawn.isEmpty(), "invisible to the player");

        EntityOtherPlayerMP teammate = new EntityOtherPlayerMP(mc.theWorld, alex.getGameProfile()) {
            public boolean isInvisibleToPlayer(EntityPlayer player) { return false; }
        };
        teammate.setInvisible(true);
        assertTrue(draw(teammate));
        assertArrayEquals(new float[]{0.15F, 1}, new float[]{drawn.get(0)[5], drawn.get(0)[6]}, 1e-3F);
        assertArrayEquals(new float[]{0, 1}, new float[]{on(GL_BLEND), glGetBoolean(GL_DEPTH_WRITEMASK) ? 1 : 0});

        texture = null;
        assertTrue(draw(teammate));
        assertEquals(1, drawn.size(), "no texture, nothing drawn");
        Game.module("Chams").toggle();
    }
}
