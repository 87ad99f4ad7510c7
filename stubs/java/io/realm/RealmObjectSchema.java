// In-memory stand-in for Realm Java (io.realm 10.x API); not the real library.
package io.realm;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Description of one class: field names with type, required and index flags, and the primary
 * key. Leniently accepts repeated or missing state (see RealmSchema). transform, renameField and
 * removeField also act on the stored objects of the class.
 */
public class RealmObjectSchema {

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final class FieldDesc {
        RealmFieldType type;
        boolean required;
        boolean indexed;
        String linkedClass;
    }

    private final RealmSchema schema;
    private final String className;
    private final Map<String, FieldDesc> fields = new LinkedHashMap<>();
    private String primaryKey;

    RealmObjectSchema(RealmSchema schema, String className) {
        this.schema = schema;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    void describeField(String name, RealmFieldType type, boolean required, String linkedClass) {
        FieldDesc d = fields.computeIfAbsent(name, n -> new FieldDesc());
        d.type = type;
        d.required = required;
        d.linkedClass = linkedClass;
    }

    String primaryKeyName() {
        return primaryKey;
    }

    /** A primitive class (int.class) gives a required field, a boxed or String class a nullable one. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        boolean primitive = fieldType != null && fieldType.isPrimitive();
        describeField(fieldName, fieldType == null ? RealmFieldType.STRING : RealmStore.fieldType(fieldType, null), primitive, null);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        describeField(fieldName, RealmFieldType.OBJECT, false, objectSchema == null ? null : objectSchema.getClassName());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        describeField(fieldName, RealmFieldType.LIST, false, objectSchema == null ? null : objectSchema.getClassName());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        RealmFieldType t = RealmStore.fieldType(RealmList.class, primitiveType == null ? String.class : RealmStore.box(primitiveType));
        describeField(fieldName, t, false, null);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        fields.remove(fieldName);
        if (fieldName.equals(primaryKey)) primaryKey = null;
        for (Object row : schema.store().rows(className)) RealmStore.remove(row, fieldName);
        return this;
    }

    /** Renames the field and moves each stored object's value to the new name. */
    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldDesc d = fields.remove(currentFieldName);
        if (d != null) fields.put(newFieldName, d);
        if (currentFieldName.equals(primaryKey)) primaryKey = newFieldName;
        for (Object row : schema.store().rows(className)) {
            Object v = RealmStore.get(row, currentFieldName);
            RealmStore.remove(row, currentFieldName);
            RealmStore.set(row, newFieldName, v);
        }
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public RealmObjectSchema addIndex(String fieldName) {
        field(fieldName).indexed = true;
        return this;
    }

    public RealmObjectSchema removeIndex(String fieldName) {
        field(fieldName).indexed = false;
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        field(fieldName).indexed = true;
        primaryKey = fieldName;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        primaryKey = null;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        field(fieldName).required = required;
        return this;
    }

    public boolean isRequired(String fieldName) {
        FieldDesc d = fields.get(fieldName);
        return d != null && d.required;
    }

    /** Null for a field this description does not know. */
    public RealmFieldType getFieldType(String fieldName) {
        FieldDesc d = fields.get(fieldName);
        return d == null ? null : d.type;
    }

    /** Calls the function on every stored object of the class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Object row : new ArrayList<>(schema.store().rows(className))) function.apply(new DynamicRealmObject(row));
        }
        return this;
    }

    private FieldDesc field(String fieldName) {
        return fields.computeIfAbsent(fieldName, n -> {
            FieldDesc d = new FieldDesc();
            d.type = RealmFieldType.STRING;
            return d;
        });
    }
}
