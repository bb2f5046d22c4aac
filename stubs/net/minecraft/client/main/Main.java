// Stand-in for the game's launcher, written for this mod: creates the game on a folder, loads the mod as Forge does
// and plays the session on standard input, one tick a line (the README gives the line format).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.lwjgl.input.Mouse;

public class Main {

	public static void main(String[] args) throws Exception {
		// The game's launcher reads named options such as --gameDir, --width and --height; here
		// the folder comes first, and width and height count only when both follow it.
		Minecraft mc = new Minecraft(new File(args[0]), args.length > 2 ? Integer.parseInt(args[1]) : 854, args.length > 2 ? Integer.parseInt(args[2]) : 480);
		mc.field_71412_D.mkdirs();
		ForgeRegistries.RECIPES.values.clear();
		ClientRegistry.bindings.clear();

		Class<?> modClass = Class.forName("me.ralronor.recipe.RecipeImageGenerator");
		Object mod = modClass.getConstructor().newInstance();
		List<Method> subscribers = new ArrayList<Method>();
		boolean onEventBus = modClass.isAnnotationPresent(Mod.EventBusSubscriber.class);
		for (Method method : modClass.getMethods()) {
			if (onEventBus && method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
				subscribers.add(method);
			} else if (method.isAnnotationPresent(Mod.EventHandler.class)) {
				// Every @Mod.EventHandler method gets an FMLInitializationEvent here, whatever it
				// declares; Forge picks the event by the parameter's type.
				method.invoke(mod, new FMLInitializationEvent());
			}
		}
		Mod info = modClass.getAnnotation(Mod.class);
		System.out.println("Loaded " + info.name() + " " + info.version());

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		int mouseX = 0, mouseY = 0;
		for (String line; (line = in.readLine()) != null;) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			String[] words = line.split("\\s+");
			GuiScreen screen = mc.field_71462_r;
			int ticks = 1;
			try {
				if (words[0].equals("recipe")) {
					ForgeRegistries.RECIPES.register(recipe(words));
				} else if (words[0].equals("key")) {
					int code = Integer.parseInt(words[1]);
					for (KeyBinding binding : ClientRegistry.bindings) {
						binding.held = screen == null && binding.keyCode == code;
					}
					if (screen != null) {
						screen.press('\0', code);
					}
				} else if (words[0].equals("type")) {
					for (char c : line.substring(5).toCharArray()) {
						if (screen != null) {
							screen.press(c, 0);
						}
					}
				} else if (words[0].equals("click")) {
					mouseX = Integer.parseInt(words[1]);
					mouseY = Integer.parseInt(words[2]);
					// GUI point to display pixels at scale 2, Y counted from the bottom.
					Mouse.set(mouseX * 2, (mc.guiHeight - 1 - mouseY) * 2, 0, true);
					if (screen != null) {
						screen.func_146274_d();
					}
				} else if (words[0].equals("tick")) {
					ticks = Integer.parseInt(words[1]);
				} else if (words[0].equals("screenshot")) {
					File file = new File(mc.field_71412_D, words[1]);
					file.getAbsoluteFile().getParentFile().mkdirs();
					ImageIO.write(mc.func_147110_a().image, "PNG", file);
				} else {
					throw new IllegalArgumentException("unknown line");
				}
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.err.println("Skipped line '" + line + "': " + e);
				continue;
			}
			for (int i = 0; i < ticks; i++) {
				for (Method subscriber : subscribers) {
					// Every static @SubscribeEvent method gets one ClientTickEvent a tick,
					// whatever event it declares; Forge matches listeners by parameter type and
					// fires ClientTickEvent twice a tick, once for the start phase and once for
					// the end phase.
					subscriber.invoke(null, new TickEvent.ClientTickEvent());
				}
				if (mc.field_71462_r != null) {
					mc.field_71462_r.func_73876_c();
				}
				mc.func_147110_a().fill(0, 0, mc.guiWidth, mc.guiHeight, 0);
				if (mc.field_71462_r != null) {
					mc.field_71462_r.func_73863_a(mouseX, mouseY, 0);
				}
				for (KeyBinding binding : ClientRegistry.bindings) {
					binding.held = false;
				}
			}
		}
	}

	/** recipe shaped NS:PATH WxH OUTPUT[*COUNT] ITEM..., recipe shapeless NS:PATH OUTPUT[*COUNT] ITEM..., recipe special NS:PATH OUTPUT */
	private static IRecipe recipe(String[] words) {
		final ResourceLocation name = new ResourceLocation(words[2]);
		if (words[1].equals("shaped")) {
			String[] size = words[3].split("x");
			return new ShapedRecipes(name, Integer.parseInt(size[0]), Integer.parseInt(size[1]), stack(words[4]), ingredients(words, 5));
		} else if (words[1].equals("shapeless")) {
			return new ShapelessRecipes(name, stack(words[3]), ingredients(words, 4));
		} else if (!words[1].equals("special")) {
			throw new IllegalArgumentException("unknown recipe kind");
		}
		final ItemStack output = stack(words[3]);
		return new IRecipe() {
			public ItemStack func_77571_b() {
				return output;
			}

			public List<Ingredient> func_192400_c() {
				return new ArrayList<Ingredient>();
			}

			public ResourceLocation getRegistryName() {
				return name;
			}
		};
	}

	private static ItemStack stack(String word) {
		String[] parts = word.split("\\*");
		return new ItemStack(parts[0].replace('_', ' '), parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
	}

	private static List<Ingredient> ingredients(String[] words, int from) {
		List<Ingredient> ingredients = new ArrayList<Ingredient>();
		for (int i = from; i < words.length; i++) {
			ingredients.add(words[i].equals("-") ? new Ingredient() : new Ingredient(stack(words[i])));
		}
		return ingredients;
	}
}
