package me.calrevel.nemui.mixins.world;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderGenerate;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@SuppressWarnings("all")
@Mixin(ChunkProviderGenerate.class)
public abstract class MixinChunkProviderGenerate implements IChunkProvider {
    @Shadow
    private Random rand = new Random();

    @Shadow
    public abstract List<BiomeGenBase.SpawnListEntry> getPossibleCreatures(EnumCreatureType p_getPossibleCreatures_1_, BlockPos p_getPossibleCreatures_2_);

    @Inject(method = "replaceBlocksForBiome", at = @At("HEAD"))
    public void replaceBlocksForBiomeFix(int p_replaceBlocksForBiome_1_, int p_replaceBlocksForBiome_2_, ChunkPrimer p_replaceBlocksForBiome_3_, BiomeGenBase[] p_replaceBlocksForBiome_4_, CallbackInfo ci) {
        this.rand = new Random(1L);
    }

    @Inject(method = "provideChunk*", at = @At("HEAD"))
    public void provideChunkFix(int p_provideChunk_1_, int p_provideChunk_2_, CallbackInfo ci) {
        this.rand = new Random(2L);
    }

    @Inject(method = "populate", at = @At("HEAD"))
    public void populateFix(IChunkProvider p_populate_1_, int p_populate_2_, int p_populate_3_, CallbackInfo ci) {
        this.rand = new Random(3L);
    }

    @Inject(method = "populateChunk", at = @At("HEAD"))
    public void populateChunkFix(IChunkProvider p_populateChunk_1_, Chunk p_populateChunk_2_, int p_populateChunk_3_, int p_populateChunk_4_, CallbackInfoReturnable<Boolean> cir) {
        this.rand = new Random(4L);
    }
}
