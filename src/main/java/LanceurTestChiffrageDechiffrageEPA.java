/*
 * Runs the same RSA round trip as the byte-array test, but on EPA values directly. After key
 * generation and writing the key files, it draws a random EPA 10 times the level, encrypts and
 * decrypts it, and counts a failure whenever compareTo finds the result different from the
 * original.
 */
import java.io.IOException;

import javax.swing.JButton;

class LanceurTestChiffrageDechiffrageEPA extends LanceurTestRSA {

	public LanceurTestChiffrageDechiffrageEPA (int niveau, JButton bouton) {
		super (niveau, bouton);
	}

	protected void teste() throws IOException {
		int nbTests = 0;
		int nbEchecs = 0;
		System.out.println("----- TESTE :  CHIFFRAGE / DECHIFFRAGE D'EPA -----");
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
			// The plaintext has one digit fewer than the modulus, which keeps its value below the
			// modulus so decryption can recover it.
			EPA clair = EPA.créerAléatoirement (module.getNbrDigit()-1);
			EPA encrypted = chiffreur.chiffre (clair);
			EPA decrypted = déchiffreur.déchiffre (encrypted);
			if (clair.compareTo (decrypted) != 0) {
				System.out.println("Erreur :  clair : " + clair + ", decrypte : " + decrypted);
				nbEchecs++;
			}
			nbTests++;
		}
		afficherTauxRéussite (nbTests, nbEchecs);
	}

}
