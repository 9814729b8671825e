/*
 * Stand-in for Compose's composer: runs composable bodies over a table of keyed groups, remembers
 * slot values across passes, runs and disposes effects, recomposes the restart scopes whose states
 * changed, and records the tree of layout nodes (root). It measures and draws nothing.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposerHostImpl implements ComposerHost, ConfigApplier {
    private static final int NODE_KEY = 125;
    // The composer running a pass; states read meanwhile subscribe its current scope.
    static ComposerHostImpl composing;
    public boolean inserting;
    public long compoundKeyHash;
    public Function0 backAction;
    public final LayoutNode root = new LayoutNode();
    private final LocalMap locals = new LocalMap();
    private final Group rootGroup = new Group(0, null);
    private final ArrayList<Group> stack = new ArrayList<>();
    private final List<Effect> pending = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Function2 content;
    private boolean scheduled;

    // The locals a ComposeView provides: the context, its resources and configuration, the owner.
    public ComposerHostImpl(Context context) {
        locals.put(AndroidCompositionLocals_androidKt.getLocalContext(), context);
        locals.put(AndroidCompositionLocals_androidKt.getLocalResources(), context.getResources());
        locals.put(AndroidCompositionLocals_androidKt.getLocalImageVectorCache(), new ImageVectorCache());
        locals.put(AndroidCompositionLocals_androidKt.getLocalResourceIdCache(), new ResourceIdCache());
        locals.put(AndroidCompositionLocals_androidKt.getLocalConfiguration(), context.getResources().getConfiguration());
        locals.put(OwnerLocals.LOCAL_OWNER, context instanceof LocalOwner ? context : null);
        rootGroup.restart = true;
    }

    // Composes the content for the first time; later passes follow state changes.
    public void setContent(Function2 content) {
        this.content = content;
        rootGroup.invalid = true;
        recompose();
    }

    // A new configuration replaces its local, and the content composes again with it.
    @Override
    public void applyConfiguration(Configuration configuration) {
        locals.put(AndroidCompositionLocals_androidKt.getLocalConfiguration(), configuration);
        rootGroup.invalid = true;
        recompose();
    }

    // Leaves the composition: every remembered effect is disposed and the tree emptied.
    public void dispose() {
        for(Object item : rootGroup.items) {
            discard(item);
        }
        rootGroup.items.clear();
        root.children.clear();
    }

    // Runs every invalid scope again, outermost first, then the effects the passes remembered.
    public void recompose() {
        scheduled = false;
        Group scope;
        for(int pass = 0; pass < 100 && (scope = firstInvalid(rootGroup)) != null; pass++) {
            composing = this;
            try {
                run(scope);
            } finally {
                composing = null;
                stack.clear();
            }
        }
        root.children = nodesOf(rootGroup);
        List<Effect> effects = new ArrayList<>(pending);
        pending.clear();
        for(Effect effect : effects) {
            if(effect.launched != null) {
                effect.handle = new EffectScope(handler);
                effect.launched.invoke(effect.handle, null);
            } else {
                effect.handle = effect.disposable.invoke(this);
            }
        }
    }

    private void run(Group scope) {
        if(scope == rootGroup) {
            rootGroup.running = true;
            rootGroup.invalid = false;
            rootGroup.cursor = 0;
            stack.add(rootGroup);
            setCursor();
            content.invoke(this, 1);
            endGroup(false);
            return;
        }
        List<Group> path = new ArrayList<>();
        for(Group group = scope.parent; group != null; group = group.parent) {
            path.add(0, group);
        }
        Group child = scope;
        for(int i = path.size() - 1; i >= 0; i--) {
            path.get(i).cursor = path.get(i).items.indexOf(child);
            path.get(i).fresh = false;
            child = path.get(i);
        }
        stack.addAll(path);
        setCursor();
        scope.restartLambda.invoke(this, 1);
    }

    private Group firstInvalid(Group group) {
        if(group.invalid && (group == rootGroup || group.restartLambda != null)) {
            return group;
        }
        for(Object item : group.items) {
            Group found = item instanceof Group ? firstInvalid((Group)item) : null;
            if(found != null) {
                return found;
            }
        }
        return null;
    }

    private List<LayoutNode> nodesOf(Group group) {
        List<LayoutNode> nodes = new ArrayList<>();
        for(Object item : group.items) {
            if(item instanceof Group) {
                Group child = (Group)item;
                if(child.node != null) {
                    child.node.children = nodesOf(child);
                    nodes.add(child.node);
                } else {
                    nodes.addAll(nodesOf(child));
                }
            }
        }
        return nodes;
    }

    public boolean shouldExecute(int forceBit, boolean shouldRun) {
        return forceBit != 0 || shouldRun || inserting || currentScope().running;
    }

    public void skipToGroupEnd() {
        top().cursor = top().items.size();
    }

    public void startReplaceGroup(int key) {
        Group parent = top();
        Group group = null;
        if(!parent.fresh && parent.cursor < parent.items.size() && parent.items.get(parent.cursor) instanceof Group) {
            group = (Group)parent.items.get(parent.cursor);
            if(group.key != key) {
                discard(parent.items.remove(parent.cursor));
                group = null;
            }
        }
        if(group == null) {
            group = new Group(key, parent);
            group.fresh = true;
            parent.items.add(parent.cursor, group);
        } else {
            group.fresh = false;
        }
        parent.cursor++;
        group.cursor = 0;
        group.hash = Long.rotateLeft(parent.hash, 3) ^ key;
        stack.add(group);
        setCursor();
    }

    // A group that its restart lambda can run again on its own.
    public void startRestartGroup(int key) {
        startReplaceGroup(key);
        top().restart = true;
        top().running = top().invalid;
        top().invalid = false;
    }

    public void endRestartGroup(Function2 restartLambda) {
        top().restartLambda = restartLambda;
        endGroup(false);
    }

    // false closes a group, true a node; what the pass did not reach again is dropped.
    public void endGroup(boolean isNode) {
        Group group = stack.remove(stack.size() - 1);
        while(group.items.size() > group.cursor) {
            discard(group.items.remove(group.items.size() - 1));
        }
        if(!stack.isEmpty()) {
            setCursor();
        }
    }

    public void startReusableNode() {
        startReplaceGroup(NODE_KEY);
    }

    public void createNode(NodeConstructor constructor) {
        top().node = constructor.create();
    }

    public void useNode() {
    }

    public LayoutNode currentNode() {
        for(int i = stack.size() - 1; i >= 0; i--) {
            if(stack.get(i).node != null) {
                return stack.get(i).node;
            }
        }
        return root;
    }

    // The value stored at the next slot, or EMPTY when there is none yet.
    public Object nextSlot() {
        Group group = top();
        if(group.fresh || group.cursor >= group.items.size() || group.items.get(group.cursor) instanceof Group) {
            group.items.add(group.cursor, ComposerConstants.EMPTY);
        }
        return group.items.get(group.cursor++);
    }

    // Stores into the slot just read.
    public void updateValue(Object value) {
        top().items.set(top().cursor - 1, value);
    }

    public boolean changed(Object value) {
        Object old = nextSlot();
        if(old != ComposerConstants.EMPTY && ObjectUtils.areEqual(old, value)) {
            return false;
        }
        updateValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object)value);
    }

    public boolean changedFlag(boolean value) {
        return changed((Object)value);
    }

    public boolean changedInstance(Object value) {
        Object old = nextSlot();
        if(old == value) {
            return false;
        }
        updateValue(value);
        return true;
    }

    public Object consume(Object local) {
        return locals.get(local);
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    // Remembers an effect under its keys; new keys dispose the old one, which is started after the pass.
    void effect(Object[] keys, Function2 launched, Function1 disposable) {
        Object slot = nextSlot();
        if(slot instanceof Effect && Arrays.equals(((Effect)slot).keys, keys)) {
            return;
        }
        discard(slot);
        Effect effect = new Effect();
        effect.keys = keys;
        effect.launched = launched;
        effect.disposable = disposable;
        updateValue(effect);
        pending.add(effect);
    }

    // States read by the running pass subscribe its innermost restart scope.
    static Object currentReader() {
        return composing == null ? null : composing.currentScope();
    }

    private Group currentScope() {
        for(int i = stack.size() - 1; i >= 0; i--) {
            if(stack.get(i).restart) {
                return stack.get(i);
            }
        }
        return rootGroup;
    }

    private Group top() {
        return stack.get(stack.size() - 1);
    }

    private void setCursor() {
        inserting = top().fresh;
        compoundKeyHash = top().hash;
    }

    private void discard(Object item) {
        if(item instanceof Group) {
            for(Object child : ((Group)item).items) {
                discard(child);
            }
        } else if(item instanceof Effect) {
            Effect effect = (Effect)item;
            if(!pending.remove(effect)) {
                if(effect.handle instanceof EffectScope) {
                    ((EffectScope)effect.handle).active = false;
                } else if(effect.handle instanceof Runnable) {
                    ((Runnable)effect.handle).run();
                }
            }
        }
    }

    private static final class Effect {
        Object[] keys;
        Function2 launched;
        Function1 disposable;
        Object handle;
    }

    final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> items = new ArrayList<>();
        int cursor;
        boolean fresh;
        boolean restart;
        boolean invalid;
        // Whether the scope runs because it was invalid: its body then runs whatever its flags say.
        boolean running;
        long hash;
        LayoutNode node;
        Function2 restartLambda;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }

        // A state this scope read changed: the scope runs again soon.
        void invalidate() {
            invalid = true;
            if(!scheduled && composing != ComposerHostImpl.this) {
                scheduled = true;
                handler.post(ComposerHostImpl.this::recompose);
            }
        }
    }
}
