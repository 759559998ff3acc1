/*
 * Builds, once at class initialization, an ordered set of class identifiers for six annotation
 * names, plus a separate fallback identifier for the repeatable-annotation name; every identifier
 * comes from ClassIdentifier.fromName.
 */
package metadata.classids;

import annotations.AnnotationNames;

import arrays.ArraySets;

import java.util.Collection;
import java.util.LinkedHashSet;

import naming.ClassIdentifier;
import naming.QualifiedName;

public abstract class KnownClassIds {
    public static final ClassIdentifier fallbackClassId = ClassIdentifier.fromName(AnnotationNames.repeatableAnnotation);
    public static final LinkedHashSet classIds;

    static {
        // The LinkedHashSet keeps the listed order, and a name listed twice would appear only
        // once.
        Iterable $this$mapTo$iv$iv = ArraySets.iterableOf(new QualifiedName[]{AnnotationNames.metadataAnnotation, AnnotationNames.notNullAnnotation, AnnotationNames.nullableAnnotation, AnnotationNames.targetAnnotation, AnnotationNames.retentionAnnotation, AnnotationNames.documentedAnnotation});
        Collection destination$iv$iv = new LinkedHashSet();
        for (Object item$iv$iv : $this$mapTo$iv$iv) {
            QualifiedName it = (QualifiedName) item$iv$iv;
            destination$iv$iv.add(ClassIdentifier.fromName(it));
        }
        classIds = (LinkedHashSet) destination$iv$iv;
    }
}
