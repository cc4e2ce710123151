/*
 * Checks ConstructorDescriptorImpl on small node types: createDeclaration, substituted copies that
 * keep the parameter-name flags and refuse fake overrides, and enhance. enhance swaps parameter,
 * return and receiver types while keeping names and the other properties. The shared class node,
 * annotations and source are reused across tests so identity can be checked with assertSame.
 * declared() builds a primary declaration and sets both parameter-name flags.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;
import kotlin.reflect.KVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import org.junit.Test;

public class ConstructorDescriptorImplTest {

    private final ClassNode cls = new ClassNode(new DeclarationName("Box"));
    private final AnnotationSet ann = new AnnotationSet("Inject");
    private final SourceInfo src = new SourceInfo("Box.java", 3);

    private ConstructorDescriptorImpl declared(boolean synthesized, boolean stable) {
        ConstructorDescriptorImpl c = ConstructorDescriptorImpl.createDeclaration(cls, ann, true, src);
        c.setHasSynthesizedParameterNames(synthesized);
        c.setHasStableParameterNames(stable);
        return c;
    }

    @Test
    public void createDeclarationGivesADeclarationOfTheClass() {
        ConstructorDescriptorImpl c = ConstructorDescriptorImpl.createDeclaration(cls, ann, false, src);
        assertEquals(Kind.DECLARATION, c.getKind());
        assertSame(cls, c.getContainingDeclaration());
        // The third createDeclaration argument becomes isPrimary.
        assertFalse(c.isPrimary);
        assertSame(ann, c.getAnnotations());
        assertSame(src, c.getSource());
    }

    @Test
    public void substitutedCopyKeepsParameterNameFlags() {
        ClassNode owner = new ClassNode(new DeclarationName("Crate"));
        ConstructorDescriptorImpl c = declared(true, false);
        // The copy gets the new owner and kind and records c as its original. isPrimary and both
        // flags carry over from c.
        ConstructorDescriptorImpl copy = c.createSubstitutedCopy(owner, c, Kind.SYNTHESIZED, null, ann, src);
        assertSame(owner, copy.getContainingDeclaration());
        assertSame(c, copy.original);
        assertEquals(Kind.SYNTHESIZED, copy.getKind());
        assertTrue(copy.isPrimary);
        assertTrue(copy.isHasSynthesizedParameterNames());
        assertFalse(copy.isHasStableParameterNames());
        ConstructorDescriptorImpl unset = ConstructorDescriptorImpl.createDeclaration(cls, ann, true, src);
        // A declaration whose flags were never set copies as false.
        assertFalse(unset.createSubstitutedCopy(owner, unset, Kind.DECLARATION, null, ann, src).isHasSynthesizedParameterNames());
    }

    @Test(expected = IllegalStateException.class)
    public void substitutedCopyRefusesAFakeOverride() {
        // A fake-override kind makes the copy step throw IllegalStateException.
        declared(false, false).createSubstitutedCopy(cls, null, Kind.FAKE_OVERRIDE, null, ann, src);
    }

    @Test
    public void enhanceGivesACopyWithTheEnhancedTypes() {
        ConstructorDescriptorImpl c = declared(false, true);
        ValueParameterInfo outer = new ValueParameterInfo(c, new DeclarationName("<this>"), new TypeRef("Outer"), ann);
        ValueParameterInfo a = new ValueParameterInfo(c, new DeclarationName("a"), new TypeRef("String?"), ann);
        ValueParameterInfo b = new ValueParameterInfo(c, new DeclarationName("b"), new TypeRef("Int?"), ann);
        // initialize takes the extension receiver, dispatch receiver, type parameters, value
        // parameters, return type, modality and visibility. Here the extension receiver is null.
        c.initialize(null, outer, Collections.singletonList(new TypeRef("T")), Arrays.asList(a, b),
                new TypeRef("Box?"), Modality.FINAL, KVisibility.PUBLIC);
        CallableNode.DataKey<String> key = new CallableNode.DataKey<>();

        // The new parameters carry only types, so names must come from the original's parameters
        // at the same index.
        ConstructorDescriptorImpl e = c.enhance(new TypeRef("Ext"),
                Arrays.asList(new ValueParameterInfo(null, null, new TypeRef("String"), null),
                        new ValueParameterInfo(null, null, new TypeRef("Int"), null)),
                new TypeRef("Box"), new Pair<>(key, "v"));

        assertEquals("a", e.getValueParameters().get(0).name.name);
        assertEquals("String", e.getValueParameters().get(0).type.name);
        assertEquals("b", e.getValueParameters().get(1).name.name);
        assertEquals("Int", e.getValueParameters().get(1).type.name);
        // Each enhanced parameter, and the extension receiver, is owned by the new descriptor
        // rather than by c.
        assertSame(e, e.getValueParameters().get(1).owner);
        assertEquals("Box", e.returnType.name);
        assertEquals("Ext", e.extensionReceiver.type.name);
        assertSame(e, e.extensionReceiver.owner);
        // The dispatch receiver is passed through as the same object, not copied.
        assertSame(outer, e.getDispatchReceiver());
        assertEquals(c.getTypeParameters(), e.getTypeParameters());
        assertEquals(Modality.FINAL, e.getModality());
        assertEquals(KVisibility.PUBLIC, e.getVisibility());
        // The key-value pair is stored in the copy's user data, where the key looks it up.
        assertEquals("v", e.userData.get(key));
        assertTrue(e.isHasStableParameterNames());
    }
}
