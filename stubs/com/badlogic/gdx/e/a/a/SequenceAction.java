// Stand-in for libGDX's scene2d SequenceAction (unnamed in the obfuscated build).
package com.badlogic.gdx.e.a.a;

public class SequenceAction extends ParallelAction {
    public int index;

    /** One child per act; the next one starts on the next act. */
    @Override
    public boolean a(float delta) {
        if (index >= actions.size()) return true;
        if (actions.get(index).a(delta)) {
            if (actor == null) return true;
            index++;
            if (index >= actions.size()) return true;
        }
        return false;
    }
}
