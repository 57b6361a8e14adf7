// Stand-in for FML's pre-initialisation event, so the mod can run here.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
