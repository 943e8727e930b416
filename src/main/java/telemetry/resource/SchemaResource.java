/*
 * Value-style Resource that holds a schema URL and an attribute set, and bases equality, hashing
 * and text on both. equals accepts any Resource and compares through its getters. A null schema
 * URL matches only null.
 */
package telemetry.resource;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.sdk.resources.Resource;

public final class SchemaResource extends Resource {
    public final String schemaUrl;
    public final Attributes attributes;

    public SchemaResource(String schemaUrl, Attributes attributes) {
        this.schemaUrl = schemaUrl;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Resource) {
            Resource resource = (Resource) o;
            String schemaUrl = this.schemaUrl;
            // A null URL on this side is compared with ==, which avoids calling equals on null.
            if ((schemaUrl == null ? resource.getSchemaUrl() == null : schemaUrl.equals(resource.getSchemaUrl())) && this.attributes.equals(resource.getAttributes())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public final String getSchemaUrl() {
        return this.schemaUrl;
    }

    @Override
    public final int hashCode() {
        String str = this.schemaUrl;
        // A null URL hashes as 0, so the result is (0 ^ 1000003) * 1000003 ^
        // attributes.hashCode(), and int overflow wraps.
        return ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003 ^ this.attributes.hashCode();
    }

    @Override
    public final String toString() {
        return "Resource{schemaUrl=" + this.schemaUrl + ", attributes=" + this.attributes + "}";
    }
}
