/*
 * Round-trips random byte arrays through RSA. It generates a key and writes the private and public
 * keys to files. Then, 10 times the level, it draws random bytes, wraps them in an EPA, encrypts
 * with the public exponent and decrypts with the private one. A trial passes only when the
 * decrypted array has the same length and the same bytes as the original, and the success rate is
 * shown at the end.
 */
import java.io.IOException;

import javax.swing.JButton;

class LanceurTestChiffrageDechiffrageBytes extends LanceurTestRSA {

	public LanceurTestChiffrageDechiffrageBytes (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() throws IOException {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  CHIFFRAGE / DECHIFFRAGE DE byte[] -----");
		System.out.println("Generation des cles");
		EPA [] clés = RSA.génèreClés (NBR_DIGITS, PRIME_CERTAINTY);
		EPA module = clés [0];
		EPA exposantPublic = clés [1];
		EPA exposantPrivé = clés [2];
		Dechiffreur déchiffreur = new Dechiffreur (module, exposantPrivé);
		Chiffreur chiffreur = new Chiffreur (module, exposantPublic);
		System.out.println("Ecriture de la clef privee dans key.priv");
		déchiffreur.écritCléPrivée (FICHIER_CLEF_PRIVEE);
		System.out.println("Ecriture de la clef publique dans key.pub");
		chiffreur.écritCléPublique (FICHIER_CLEF_PUBLIQUE);
		for (int essai=0 ; essai<10*getNiveau() ; essai++) {
			// The plaintext is one coefficient shorter than the modulus, which keeps its value
			// below the modulus for the round trip.
			byte [] clair = new byte [module.getNbrCoefficients() - 1];
			RANDOM.nextBytes (clair);
			EPA cache = new EPA (clair);
			EPA code = chiffreur.chiffre (cache);
			EPA got = déchiffreur.déchiffre (code);
			byte [] déchiffré = got.toByteArray();
			// Lengths are compared first, so the loop below never indexes past either array.
			boolean correct = (clair.length == déchiffré.length);
			for (int i=0 ; correct && i<clair.length ; i++) {
				correct = (clair[i] == déchiffré[i]);
			}
			if (!correct) {
				System.out.println("Erreur :  clair : " + toString (clair) + ", decrypte : " + toString (déchiffré));
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
