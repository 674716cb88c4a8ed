/*
 * Client-side container screen for a shop page: it draws a 250 by 170 background, then six 16 by
 * 16 book icons in two columns of three, a name label over each, and a price button beside each
 * icon, with a url box and Next button at the top. The constructor copies world, block position
 * and player from the menu. m_7856_ builds the widgets and stores the url box in the menu's static
 * guistate map, and the key and tick methods depend on that box existing. Every button sends a
 * BookshopButtonMessage whose id gives its place in the layout, from 0 for Next to 6 for the last
 * price, and also runs that handler locally.
 */
package copper.technologies.pc.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import copper.technologies.pc.CoptechMod;
import copper.technologies.pc.network.BookshopButtonMessage;
import copper.technologies.pc.world.inventory.BookshopMenu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BookshopScreen extends AbstractContainerScreen<BookshopMenu> {
    /**
     * Points at the same static map as BookshopMenu.guistate, so the text:url entry is shared with
     * the menu class.
     */
    private final static HashMap<String, Object> guistate = BookshopMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Set only in m_7856_, and null until then.
     */
    EditBox url;

    public BookshopScreen(BookshopMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // Must match the 250x170 blit of bookshop.png in m_7286_.
        this.f_97726_ = 250;
        this.f_97727_ = 170;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // The url box is drawn after everything else in this method, so it appears on top.
        this.url.m_6305_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        // Each blit uses whatever texture was last bound to slot 0, so every icon rebinds before
        // it draws. Moving a bind call would paint the wrong image.
        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/bookshop.png"));
        this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 250, 170, 250, 170);

        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/coockbook_icon.png"));
        // Icons sit in two columns at +43 and +115, with rows at +54, +90 and +126, 36 pixels
        // apart, each icon drawn as a full 16x16 image.
        this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 54, 0, 0, 16, 16, 16, 16);

        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/furniture_book_icon.png"));
        this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 90, 0, 0, 16, 16, 16, 16);

        // The bottom-left and top-right slots both use bookshop_book_icon.png, so the Detective
        // and Fantasy entries show the same picture.
        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/bookshop_book_icon.png"));
        this.m_93133_(ms, this.f_97735_ + 43, this.f_97736_ + 126, 0, 0, 16, 16, 16, 16);

        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/bookshop_book_icon.png"));
        this.m_93133_(ms, this.f_97735_ + 115, this.f_97736_ + 54, 0, 0, 16, 16, 16, 16);

        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/knowledge_book_icon_bs.png"));
        this.m_93133_(ms, this.f_97735_ + 115, this.f_97736_ + 90, 0, 0, 16, 16, 16, 16);

        RenderSystem.m_157456_(0, new ResourceLocation("coptech:textures/screens/bookshop_author_book_icon.png"));
        this.m_93133_(ms, this.f_97735_ + 115, this.f_97736_ + 126, 0, 0, 16, 16, 16, 16);

        // Closes the drawing that m_69478_ opened at the top of this method.
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is consumed here: m_6915_ is called on the client's player and true is
        // returned without reaching the box.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // The url box is the only edit box, so while it has focus it takes every other key.
        if (url.m_93696_())
            return this.url.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        // The url box is ticked after super on each container tick.
        url.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // Each label is 9 pixels above its row's icon and button. For example, "CookBook" at 61,45
        // sits over the icon at +43,+54 and the "8 EMD" button at +61,+54. The second column uses
        // x 133 in the same way.
        this.f_96547_.m_92883_(poseStack, "CookBook", 61, 45, -3368704);
        this.f_96547_.m_92883_(poseStack, "Furniture", 61, 81, -3368704);
        this.f_96547_.m_92883_(poseStack, "Detective", 61, 117, -3368704);
        this.f_96547_.m_92883_(poseStack, "Fantasy", 133, 45, -3368704);
        this.f_96547_.m_92883_(poseStack, "Knowledge book", 133, 81, -3368704);
        this.f_96547_.m_92883_(poseStack, "Writable book", 133, 117, -3368704);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        // Paired with the m_90926_(true) in m_7856_; both must stay.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        Minecraft.m_91087_().f_91068_.m_90926_(true);
        this.url = new EditBox(this.f_96547_, this.f_97735_ + 16, this.f_97736_ + 18, 180, 20, Component.m_237113_(""));
        // Stored under "text:url", the same key the other screens use in their own menus' maps.
        guistate.put("text:url", this.url);
        this.url.m_94199_(32767);
        this.m_7787_(this.url);
        // Next is id 0, and the price buttons take ids 1 to 6.
        this.m_142416_(new Button(this.f_97735_ + 196, this.f_97736_ + 18, 36, 20, Component.m_237113_("Next"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(0, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }));
        // Price ids run down the left column first (1 to 3), then the right column (4 to 6). For
        // example, the "10 EMD" button next to Furniture sends id 2, and the "3 EMD" button next
        // to Knowledge book sends id 5.
        this.m_142416_(new Button(this.f_97735_ + 61, this.f_97736_ + 54, 45, 20, Component.m_237113_("8 EMD"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(1, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }));
        // Buttons are 45 wide at x +61 or +133. Each sits in the same row as its icon, so changing
        // a row means editing the icon, label and button together.
        this.m_142416_(new Button(this.f_97735_ + 61, this.f_97736_ + 90, 45, 20, Component.m_237113_("10 EMD"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(2, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 61, this.f_97736_ + 126, 45, 20, Component.m_237113_("5 EMD"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(3, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }));
        // This starts the right column, id 4, level with the Fantasy icon at +115,+54.
        this.m_142416_(new Button(this.f_97735_ + 133, this.f_97736_ + 54, 45, 20, Component.m_237113_("5 EMD"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(4, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }));
        this.m_142416_(new Button(this.f_97735_ + 133, this.f_97736_ + 90, 45, 20, Component.m_237113_("3 EMD"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(5, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }));
        // The last button, id 6, is the price for the Writable book entry at +133,+126.
        this.m_142416_(new Button(this.f_97735_ + 133, this.f_97736_ + 126, 45, 20, Component.m_237113_("8 EMD"), e -> {
            CoptechMod.PACKET_HANDLER.sendToServer(new BookshopButtonMessage(6, x, y, z));
            BookshopButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }));
    }
}
