/*
 * Six ASN.1 object identifier constants built with the Spongy Castle ASN.1 class. Each is created
 * once, when the interface initializes. All six share one dotted prefix and differ only in their
 * last two arcs. Code can reference them directly or by implementing the interface.
 */
package app.certificate.oid;

import org.spongycastle.asn1.ASN1ObjectIdentifier;

public interface CertificateOids {
    ASN1ObjectIdentifier CERT_POLICY_OID = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    ASN1ObjectIdentifier CERT_TYPE_OID = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    ASN1ObjectIdentifier CERT_USAGE_OID = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    ASN1ObjectIdentifier KEY_USAGE_OID = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    ASN1ObjectIdentifier EXTENSION_OID = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ASN1ObjectIdentifier ALGORITHM_OID = new ASN1ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
