/*
 * Declares what a red packet rule reports: enablement, acceptance, offsets, steps and amounts.
 */
package app.config.redpacket;

@Deprecated
public interface RedPacketSpec {
    boolean isEnabled();

    boolean accepts(int offset, int step);

    int getScaledAmount(int offset);

    int getOffset(int offset);

    int getStep(int offset);

    int getAmount();

    int getType();
}
