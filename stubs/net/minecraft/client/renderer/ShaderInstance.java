// Stand-in for Minecraft: a shader program (nothing is drawn).
package net.minecraft.client.renderer;

public class ShaderInstance {
}
