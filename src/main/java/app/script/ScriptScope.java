/*
 * Puts the same four Object fields to three unrelated uses, chosen by constructor. The no-argument
 * form holds a dependency graph walked by visitNode, the q91 form stores arguments that a()
 * forwards to the owner, and the Evaluator form is a lexical scope with variable and constant maps
 * chained to a parent. Each method casts the fields to the types of one form, so calling it on an
 * instance built another way throws ClassCastException. Scopes nest through newChildScope, and
 * lookups and updates walk outward along the parent chain.
 */
package app.script;

import com.google.android.gms.internal.ads.el1;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.rk1;
import com.google.android.gms.internal.ads.u51;
import com.google.android.gms.internal.ads.um1;
import com.google.android.gms.internal.ads.yk1;
import com.google.android.gms.internal.measurement.e;
import com.google.android.gms.internal.measurement.g_2;
import com.google.android.gms.internal.measurement.o;

import common.Evaluator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import androidx.core.util.Pools.SimplePool;

import androidx.collection.SimpleArrayMap;

public final class ScriptScope implements um1 {
    public final Object parent;
    public final Object evaluator;
    public final Object variables;
    public final Object constants;

    public ScriptScope() {
        this.parent = new SimplePool(10);
        this.evaluator = new SimpleArrayMap();
        this.variables = new ArrayList();
        this.constants = new HashSet();
    }

    public ScriptScope(q91 owner, yk1 source, rk1 target, u51 payload) {
        this.parent = owner;
        this.evaluator = source;
        this.variables = target;
        this.constants = payload;
    }

    @Override
    public final void a() throws el1 {
        q91 owner = (q91) this.parent;
        yk1 source = (yk1) this.evaluator;
        rk1 target = (rk1) this.variables;
        u51 payload = (u51) this.constants;
        
        owner.b.b(source, target, payload);
    }

    // Depth-first topological visit; "visiting" holds nodes on the current path to detect cycles.
    public final void visitNode(Object node, ArrayList done, HashSet visiting) {
        boolean finished = done.contains(node);
        if (finished) return;
        boolean active = visiting.contains(node);
        if (active) throw new RuntimeException("This graph contains cyclic dependencies");
        visiting.add(node);
        SimpleArrayMap graph = (SimpleArrayMap) this.evaluator;
        // A node with no entry in the map counts as a leaf.
        ArrayList children = (ArrayList) graph.getOrDefault(node, null);
        if (children != null) {
            int size = children.size();
            for (int idx = 0; idx < size; idx++) {
                Object child = children.get(idx);
                visitNode(child, done, visiting);
            }
        }
        visiting.remove(node);
        // Nodes are appended only after all their children, so done lists dependencies before
        // dependents. With edges a->b and b->c, visiting a yields [c, b, a], while a->b->a throws
        // when a is met again still in visiting.
        done.add(node);
    }

    public ScriptScope(ScriptScope parentScope, Evaluator evaluator) {
        this.variables = new HashMap();
        this.constants = new HashMap();
        this.parent = parentScope;
        this.evaluator = evaluator;
    }

    public final ScriptScope newChildScope() {
        Evaluator ev = (Evaluator) this.evaluator;
        return new ScriptScope(this, ev);
    }

    public final o evaluateValue(o value) {
        Evaluator ev = (Evaluator) this.evaluator;
        o result = ev.evaluate(this, value);
        return result;
    }

    /**
     * Evaluates the block's entries in iterator order within this scope and returns the last
     * result. An empty block returns o.h, and the loop stops right after the first result that is
     * a g_2.
     */
    public final o evaluateBlock(e block) {
        o last = o.h;
        Iterator it = block.x();
        boolean loop = true;
        while (loop) {
            if (!it.hasNext()) break;
            int idx = (Integer) it.next();
            Evaluator ev = (Evaluator) this.evaluator;
            o val = block.u(idx);
            last = ev.evaluate(this, val);
            if (last instanceof g_2) loop = false;
        }
        return last;
    }

    /**
     * Searches this scope and then each parent in turn, so the nearest definition wins. A name
     * found nowhere raises IllegalArgumentException with the message "<name> is not defined".
     */
    public final o getVariable(String key) {
        Map variableMap = (Map) this.variables;
        if (variableMap.containsKey(key)) {
            return (o) variableMap.get(key);
        }
        ScriptScope parentScope = (ScriptScope) this.parent;
        if (parentScope != null) return parentScope.getVariable(key);
        throw new IllegalArgumentException(String.format("%s is not defined", key));
    }

    /**
     * Writes only to this scope, shadowing any parent binding. A key in this scope's constants is
     * left untouched, and a null value removes the local binding.
     */
    public final void assignVariable(String key, o val) {
        Map constantMap = (Map) this.constants;
        if (constantMap.containsKey(key)) return;
        Map variableMap = (Map) this.variables;
        if (val == null) {
            variableMap.remove(key);
        } else {
            variableMap.put(key, val);
        }
    }

    /**
     * Updates the binding where it lives: if the key is not local but some ancestor has it, the
     * write goes up to that ancestor. Otherwise it lands here, creating a new local if needed, and
     * the constants check and null removal apply in whichever scope finally writes.
     */
    public final void setVariable(String key, o val) {
        Map variableMap = (Map) this.variables;
        if (!variableMap.containsKey(key)) {
            ScriptScope parentScope = (ScriptScope) this.parent;
            boolean definedAbove = parentScope != null && parentScope.hasVariable(key);
            if (definedAbove) {
                parentScope.setVariable(key, val);
                return;
            }
        }
        Map constantMap = (Map) this.constants;
        if (constantMap.containsKey(key)) return;
        Map variables = (Map) this.variables;
        boolean isNull = val == null;
        if (isNull) {
            variables.remove(key);
        } else {
            variables.put(key, val);
        }
    }

    public final boolean hasVariable(String key) {
        Map variableMap = (Map) this.variables;
        if (variableMap.containsKey(key)) return true;
        ScriptScope parentScope = (ScriptScope) this.parent;
        return parentScope != null && parentScope.hasVariable(key);
    }
}
