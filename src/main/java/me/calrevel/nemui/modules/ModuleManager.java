package me.calrevel.nemui.modules;

import java.util.ArrayList;

import me.calrevel.nemui.modules.impl.blatant.Aura2;
import me.calrevel.nemui.modules.impl.blatant.AutoWeb;
import me.calrevel.nemui.modules.impl.blatant.Blink;
import me.calrevel.nemui.modules.impl.blatant.CollideSpeed;
import me.calrevel.nemui.modules.impl.blatant.Hitbox;
import me.calrevel.nemui.modules.impl.blatant.Nuker;
import me.calrevel.nemui.modules.impl.blatant.Scaffold;
import me.calrevel.nemui.modules.impl.categories.CategoryBlatant;
import me.calrevel.nemui.modules.impl.categories.CategoryGhost;
import me.calrevel.nemui.modules.impl.categories.CategoryOther;
import me.calrevel.nemui.modules.impl.categories.CategoryUseless;
import me.calrevel.nemui.modules.impl.categories.CategoryVisual;
import me.calrevel.nemui.modules.impl.ghost.AimAssist;
import me.calrevel.nemui.modules.impl.ghost.ClickAssist;
import me.calrevel.nemui.modules.impl.ghost.Eagle;
import me.calrevel.nemui.modules.impl.ghost.JumpReset;
import me.calrevel.nemui.modules.impl.ghost.LeftClicker;
import me.calrevel.nemui.modules.impl.ghost.RightClicker;
import me.calrevel.nemui.modules.impl.ghost.TriggerBot;
import me.calrevel.nemui.modules.impl.other.AutoTool;
import me.calrevel.nemui.modules.impl.other.FastPlace;
import me.calrevel.nemui.modules.impl.other.HitDelay;
import me.calrevel.nemui.modules.impl.other.MiddleClick;
import me.calrevel.nemui.modules.impl.other.MoveFix;
import me.calrevel.nemui.modules.impl.other.Notifications;
import me.calrevel.nemui.modules.impl.other.Spin;
import me.calrevel.nemui.modules.impl.other.Sprint;
import me.calrevel.nemui.modules.impl.useless.AutoMLG;
import me.calrevel.nemui.modules.impl.useless.AutoPearl;
import me.calrevel.nemui.modules.impl.useless.Camera;
import me.calrevel.nemui.modules.impl.useless.FakeCrash;
import me.calrevel.nemui.modules.impl.useless.LunarTweaks;
import me.calrevel.nemui.modules.impl.useless.NoRotate;
import me.calrevel.nemui.modules.impl.visual.Chams;
import me.calrevel.nemui.modules.impl.visual.Esp;
import me.calrevel.nemui.modules.impl.visual.GuiModule;
import me.calrevel.nemui.modules.impl.visual.Hotbar;
import me.calrevel.nemui.modules.impl.visual.ItemsModifier;
import me.calrevel.nemui.modules.impl.visual.Rotations;
import me.calrevel.nemui.modules.impl.visual.ShaderOverlay;
import me.calrevel.nemui.modules.impl.visual.TargetHud;
import me.calrevel.nemui.modules.impl.visual.TextGui;

public final class ModuleManager {

    // ArrayList
    private final ArrayList<Module> modules = new ArrayList<>();
    public final ArrayList<Module> modulesInGhost = new ArrayList<>();
    public final ArrayList<Module> modulesInBlatant = new ArrayList<>();
    public final ArrayList<Module> modulesInVisual = new ArrayList<>();
    public final ArrayList<Module> modulesInOther = new ArrayList<>();
    public final ArrayList<Module> modulesInUseless = new ArrayList<>();

    public ModuleManager() {
        this.addModule(new CategoryGhost());
        this.addModule(new CategoryBlatant());
        this.addModule(new CategoryVisual());
        this.addModule(new CategoryOther());
        this.addModule(new CategoryUseless());
        this.addModule(new Scaffold());
        this.addModule(new MoveFix());
        this.addModule(new Hotbar());
        this.addModule(new Blink());
        this.addModule(new Aura2());
        this.addModule(new Hitbox());
        this.addModule(new AutoWeb());
        this.addModule(new Rotations());
        this.addModule(new GuiModule());
        this.addModule(new AimAssist());
        this.addModule(new Camera());
        this.addModule(new Notifications());
        this.addModule(new LeftClicker());
        this.addModule(new RightClicker());
        this.addModule(new FastPlace());
        this.addModule(new FakeCrash());
        this.addModule(new NoRotate());
        this.addModule(new TriggerBot());
        this.addModule(new Nuker());
        this.addModule(new AutoTool());
        this.addModule(new HitDelay());
        this.addModule(new JumpReset());
        this.addModule(new MiddleClick());
        this.addModule(new AutoMLG());
        this.addModule(new CollideSpeed());
        this.addModule(new Eagle());
        this.addModule(new TextGui());
        this.addModule(new LunarTweaks());
        this.addModule(new Esp());
        this.addModule(new Chams());
        this.addModule(new ShaderOverlay());
        this.addModule(new ItemsModifier());
        this.addModule(new Sprint());
        this.addModule(new Spin());
        this.addModule(new ClickAssist());
        this.addModule(new AutoPearl());
        this.addModule(new TargetHud());

        for (final Module module : this.modules)
            switch (module.getCategory()) {
                default:
                    break;
                case Ghost:
                    this.modulesInGhost.add(module);
                    break;
                case Blatant:
                    this.modulesInBlatant.add(module);
                    break;
                case Visual:
                    this.modulesInVisual.add(module);
                    break;
                case Other:
                    this.modulesInOther.add(module);
                    break;
                case Useless:
                    this.modulesInUseless.add(module);
                    break;
            }
    }

    public String getCategoryName(final Category moduleCategory) {
        switch (moduleCategory) {
            case Ghost:
                return "Ghost";
            case Blatant:
                return "Blatant";
            case Visual:
                return "Visual";
            case Other:
                return "Other";
            case Useless:
                return "Useless";
            default:
                return "null";
        }
    }

    public ArrayList<Module> getModulesInCategory(final Category cat) {
        switch (cat) {
            case Ghost:
                return this.modulesInGhost;
            case Blatant:
                return this.modulesInBlatant;
            case Visual:
                return this.modulesInVisual;
            case Other:
                return this.modulesInOther;
            case Useless:
                return this.modulesInUseless;
            default:
                return null;
        }
    }

    public void kill() {
        this.modules.forEach(Module::kill);
        this.modulesInOther.clear();
        this.modulesInVisual.clear();
        this.modulesInBlatant.clear();
        this.modulesInGhost.clear();
        this.modulesInUseless.clear();
        this.modules.clear();
    }

    public void addModule(final Module module) {
        this.modules.add(module);
    }

    public ArrayList<Module> getModules() {
        return this.modules;
    }

    public Module getModuleByName(final String name) {
        for (final Module module : this.getModules())
            if (module.getName().equals(name))
                return module;
        return null;
    }
}
