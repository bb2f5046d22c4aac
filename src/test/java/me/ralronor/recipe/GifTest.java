/*
 * Plays whole sessions through Session to check the generator's GIF option. With two recipes
 * queued and the GIF toggle on, Run Render must leave exactly one GIF in the recipes folder, named
 * with a full timestamp, and announce it in chat. That GIF must have two frames of equal delay and
 * loop forever. A second GIF rendered right after the first must get its own file, and with a
 * single recipe queued the toggle stays off and no GIF appears.
 */
package me.ralronor.recipe;

import static me.ralronor.recipe.Session.*;
import static org.junit.Assert.*;

import java.io.File;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.ImageInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GifTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void twoRecipesMakeALoopingGifNamedWithTheWholeTimestamp() throws Exception {
		// LEFT_ROW_0 then ADD twice queues two recipes, the same book and torch the render test
		// finds, before the GIF toggle and Run Render are clicked.
		Session session = new Session(folder.newFolder(), RECIPES + F8 + LEFT_ROW_0 + ADD + ADD + GIF + RENDER + "tick 3\n");
		// The second entry in the screen's button list is the GIF toggle, whose label must read
		// Yes after the click.
		assertEquals("Generate Gif: Yes", session.generator().field_146292_n.get(1).field_146126_j);
		File[] gifs = new File(session.gameDir, "recipes").listFiles((dir, name) -> name.endsWith(".gif"));
		assertEquals(1, gifs.length);
		// The name must hold a four-digit year, two-digit month and day, then hours, minutes and
		// seconds joined by dots.
		assertTrue(gifs[0].getName(), gifs[0].getName().matches("recipe_gif_\\d{4}-\\d\\d-\\d\\d_\\d\\d\\.\\d\\d\\.\\d\\d\\.gif"));
		assertTrue(session.output.contains("[CHAT] Saved GIF recipe to " + gifs[0].getName() + "\n"));

		ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
		try (ImageInputStream in = ImageIO.createImageInputStream(gifs[0])) {
			reader.setInput(in);
			// getNumImages(true) reads the whole stream, so 2 means one frame per queued recipe.
			assertEquals(2, reader.getNumImages(true));
			for (int i = 0; i < 2; i++) {
				IIOMetadataNode frame = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
				// GIF delays count hundredths of a second, so 125 holds each frame for 1.25
				// seconds.
				assertEquals("125", ((IIOMetadataNode) frame.getElementsByTagName("GraphicControlExtension").item(0)).getAttribute("delayTime"));
			}
			IIOMetadataNode first = (IIOMetadataNode) reader.getImageMetadata(0).getAsTree("javax_imageio_gif_image_1.0");
			IIOMetadataNode loop = (IIOMetadataNode) first.getElementsByTagName("ApplicationExtension").item(0);
			// The metadata splits the looping extension's identifier into the ID NETSCAPE and the
			// code 2.0.
			assertEquals("NETSCAPE2.0", loop.getAttribute("applicationID") + loop.getAttribute("authenticationCode"));
			// Sub-block 1 carries a little-endian loop count, and a count of 0 means loop forever.
			assertArrayEquals(new byte[] { 1, 0, 0 }, (byte[]) loop.getUserObject());
		}
	}

	@Test
	public void aSecondGifInTheSameSecondIsKeptUnderItsOwnName() throws Exception {
		String pick = LEFT_ROW_0 + ADD + ADD, render = RENDER + "tick 3\n";
		Session session = new Session(folder.newFolder(), RECIPES + F8 + pick + GIF + render + pick + render);
		String[] gifs = new File(session.gameDir, "recipes").list((dir, name) -> name.endsWith(".gif"));
		// Two files show that the second name did not overwrite the first.
		assertEquals(2, gifs.length);
		for (String gif : gifs) {
			assertTrue(session.output, session.output.contains("[CHAT] Saved GIF recipe to " + gif + "\n"));
		}
	}

	@Test
	public void oneRecipeLeavesTheGifButtonDisabled() throws Exception {
		Session session = new Session(folder.newFolder(), RECIPES + F8 + ADD + GIF + RENDER + "tick 2\n");
		// With one recipe queued, the GIF click lands on a disabled button, so the flag never
		// turns on.
		assertFalse(session.generator().generateGif);
		assertEquals(0, new File(session.gameDir, "recipes").listFiles((dir, name) -> name.endsWith(".gif")).length);
	}
}
