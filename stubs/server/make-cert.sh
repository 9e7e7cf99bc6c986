#!/bin/sh
# Stand-in for the app's backend: regenerates its TLS material (kept in this folder, not run by CI).
# A small CA signs a leaf for localhost (SAN DNS:localhost, IP:127.0.0.1); both last 20 years.
#   server.p12      leaf key with its chain (leaf, CA), PKCS12, the server's key store
#   truststore.p12  the CA certificate only, PKCS12, for clients that trust the stand-in
# Afterwards it prints the OkHttp pins (const3 = leaf, const4 = CA in Const.kt).
set -e
cd "$(dirname "$0")"
PASS=changeit
WORK=$(mktemp -d)
rm -f server.p12 truststore.p12
keytool -genkeypair -alias ca -keyalg RSA -keysize 2048 -validity 7300 -dname "CN=MyZiply Stand-in CA" \
  -ext bc:c -ext ku:c=keyCertSign,cRLSign -keystore "$WORK/ca.p12" -storetype PKCS12 -storepass $PASS
keytool -exportcert -rfc -alias ca -keystore "$WORK/ca.p12" -storepass $PASS -file "$WORK/ca.pem"
keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 7300 -dname "CN=localhost" \
  -keystore server.p12 -storetype PKCS12 -storepass $PASS
keytool -certreq -alias server -keystore server.p12 -storepass $PASS -file "$WORK/leaf.csr"
keytool -gencert -alias ca -keystore "$WORK/ca.p12" -storepass $PASS -infile "$WORK/leaf.csr" \
  -outfile "$WORK/leaf.pem" -rfc -validity 7300 -ext san=dns:localhost,ip:127.0.0.1 \
  -ext ku:c=digitalSignature,keyEncipherment -ext eku=serverAuth
keytool -importcert -noprompt -alias ca -file "$WORK/ca.pem" -keystore server.p12 -storepass $PASS
keytool -importcert -alias server -file "$WORK/leaf.pem" -keystore server.p12 -storepass $PASS
keytool -delete -alias ca -keystore server.p12 -storepass $PASS
keytool -importcert -noprompt -alias ca -file "$WORK/ca.pem" -keystore truststore.p12 -storetype PKCS12 -storepass $PASS
for c in leaf ca; do
  printf '%s pin: sha256/' "$c"
  openssl x509 -in "$WORK/$c.pem" -pubkey -noout | openssl pkey -pubin -outform der | openssl dgst -sha256 -binary | base64
done
rm -rf "$WORK"
