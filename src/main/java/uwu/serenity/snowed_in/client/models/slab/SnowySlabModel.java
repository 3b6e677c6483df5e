/*
 * Snow model hook for slabs: for a bottom-type slab the snow model's pose is raised by half a
 * block, 0.5 on y, and every other slab type leaves the pose unchanged.
 */
package uwu.serenity.snowed_in.client.models.slab;

import net.minecraft.class_1087;
import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2482;
import net.minecraft.class_2680;
import net.minecraft.class_2771;

import org.joml.Matrix4f;

import uwu.serenity.snowed_in.client.models.SnowyModel;

public class SnowySlabModel extends SnowyModel {
    public SnowySlabModel(class_1087 wrapped) {
        super(wrapped);
    }

    @Override
    protected void transformSnowModel(class_1920 blockView, class_2680 state, class_2338 pos, Matrix4f pose) {
        if (state.method_11654(class_2482.field_11501) == class_2771.field_12681) {
            pose.translate(0f, 0.5f, 0f);
        }
    }
}
