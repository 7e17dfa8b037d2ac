import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * La clé publique RSA (n, b), qui chiffre des EPA et des fichiers.
 */
class Chiffreur {

	private final EPA n;
	private final EPA b;

	public Chiffreur (EPA n, EPA b) {
		this.n = n;
		this.b = b;
	}

	/**
	 * Lit la clé écrite par écritCléPublique.
	 */
	public Chiffreur (String fichier) throws IOException {
		// Only the first two lines are read, n and then b.
		List<String> lignes = Files.readAllLines (Paths.get (fichier));
		n = new EPA (lignes.get (0));
		b = new EPA (lignes.get (1));
	}

	/**
	 * Écrit n puis b en décimal, un par ligne.
	 */
	public void écritCléPublique (String fichier) throws IOException {
		Files.write (Paths.get (fichier), Arrays.asList (n.toString (), b.toString ()));
	}

	public EPA getN () {
		return n;
	}

	public EPA getB () {
		return b;
	}

	/**
	 * clair^b mod n.
	 */
	public EPA chiffre (EPA clair) {
		return clair.puissanceModulo (b, n);
	}

	/**
	 * Chiffre source par blocs de n.getNbrCoefficients () - 1 octets, le dernier plus court ;
	 * chaque bloc devient un EPA plus petit que n, et destination reçoit les EPA chiffrés en
	 * décimal, un par ligne.
	 */
	public void chiffre (String source, String destination) throws IOException {
		byte [] octets = Files.readAllBytes (Paths.get (source));
		// A block of k bytes becomes 256^k plus its value, under 2·256^k, which stays below
		// 10000^k ≤ n when n has k + 1 coefficients. With 10 coefficients, 9 bytes give under
		// 10^22, far below 10^36.
		int taille = n.getNbrCoefficients () - 1;
		List<String> lignes = new ArrayList<> ();
		// An empty source gives an empty destination.
		for (int début = 0; début < octets.length; début += taille) {
			byte [] bloc = Arrays.copyOfRange (octets, début, Math.min (début + taille, octets.length));
			lignes.add (chiffre (new EPA (bloc)).toString ());
		}
		Files.write (Paths.get (destination), lignes);
	}

}
