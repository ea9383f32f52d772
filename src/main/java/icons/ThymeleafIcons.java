/*
 * One shared icon instance: completion variants are compared with equals, which ImageIcon inherits
 * from Object.
 */
package icons;

import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public interface ThymeleafIcons {

    /**
     * A blank placeholder image.
     */
    Icon Thymeleaf = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

}
