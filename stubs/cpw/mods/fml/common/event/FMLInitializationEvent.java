// Stand-in for FML's initialisation event, so the mod can run here.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
