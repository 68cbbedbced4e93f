// Game stand-in.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;
import java.io.*;
import javax.imageio.ImageIO;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class GuiGraphicsExtractor {
    private final BufferedImage target;

    public GuiGraphicsExtractor(BufferedImage target) { this.target = target; }

    /**
     * Pipeline and texture size are ignored here; the game divides u and v by that size.
     */
    public void blit(RenderPipelines pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        try {
            target.createGraphics().drawImage(ImageIO.read(getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path())), x, y, x + width, y + height, (int) u, (int) v, (int) u + width, (int) v + height, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
