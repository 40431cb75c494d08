/*
 * Places parrotfruit crop blocks beside tree logs during tree generation. One random roll against
 * probability decides whether a tree gets any fruit. If the roll passes, each log in a height band
 * above the first log that also carries the parrotfruit tag tries its four horizontal neighbours.
 */
package ixvidor.allyoucaneat.world.features.tree.decorator;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;

import ixvidor.allyoucaneat.common.blocks.ParrotfruitCropBlock;
import ixvidor.allyoucaneat.common.blocks.state.properties.ParrotfruitStage;
import ixvidor.allyoucaneat.core.init.BlockInit;
import ixvidor.allyoucaneat.core.init.TagInit;

public class ParrotfruitDecorator extends TreeDecorator {

	/**
	 * Decoding rejects a probability outside 0 to 1, and xmap builds the decorator from that field
	 * and reads it back for encoding.
	 */
	public static final Codec<ParrotfruitDecorator> CODEC = Codec.floatRange(0f, 1f).fieldOf("probability").xmap(ParrotfruitDecorator::new, decorator -> decorator.probability).codec();
	
	private final float probability;

	/**
	 * Both bounds are inclusive offsets from the first log's Y: with a base of 64, a log at 72
	 * qualifies and one at 71 does not.
	 */
	private static final int MIN_OFFSET = 8;
	private static final int MAX_OFFSET = 50;

	public ParrotfruitDecorator(float probability) {
		this.probability = probability;
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return TreeDecoratorTypesInit.PARROTFRUIT.get();
	}

	@Override
	public void m_214187_(Context context) {
		RandomSource randomsource = context.m_226067_();
		if (randomsource.m_188501_() < this.probability) {
			List<BlockPos> logs = context.m_226068_();
			int baseY = logs.get(0).m_123342_();
			// Only logs within the height window above the trunk base that are tagged for parrotfruit
			logs.stream().filter((blockPos) -> {
				int offset = blockPos.m_123342_() - baseY;
				boolean validOffset = offset >= MIN_OFFSET && offset <= MAX_OFFSET;
				BlockState state = ((BlockGetter) context.m_226058_()).m_8055_(blockPos);
				boolean validTag = state.m_204336_(TagInit.Blocks.CAN_GROW_PARROTFRUIT);
				return validOffset && validTag;
			}).forEach((blockPos) -> {
				// The fruit's FACING is the loop direction, while its position is offset by the
				// direction derived from it. AGE is drawn at random for each block, and the
				// context check skips positions that fail it.
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					Direction dir = direction.m_122424_();
					BlockPos pos = blockPos.m_7918_(dir.m_122429_(), 0, dir.m_122431_());
					if (context.m_226059_(pos)) {
						context.m_226061_(pos, BlockInit.PARROTFRUIT.get().m_49966_().m_61124_(ParrotfruitCropBlock.AGE, randomsource.m_188503_(3)).m_61124_(ParrotfruitCropBlock.STAGE, ParrotfruitStage.ATTACHED).m_61124_(ParrotfruitCropBlock.FACING, direction));
					}
				}
			});
		}
	}
}
