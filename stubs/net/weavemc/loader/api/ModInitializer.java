// Stand-in for Weave Loader's ModInitializer: the entry point named in weave.mod.json.
package net.weavemc.loader.api;

public interface ModInitializer {
    void preInit();
}
